/*
 * Walks the app as a user would and prints each state instead of asserting it. It launches,
 * touches the chosen button, opens the picker with the intent the start screen asked for, sets the
 * wallpaper, presses OK in the dialog, returns and presses back. It fails only if a step throws.
 * Device supplies the launch and touches; the wallpaper size comes from the run's wallpaper
 * shadow.
 */
package com.quavozo.holihdwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * The start (README): launches the app from its launcher entry and plays the user's finger on
 * the button given by -Dbutton=1..11, printing what each step shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // Defaults to 1. A non-number throws NumberFormatException, and a number outside 1 to 11
        // finds no button.
        int number = Integer.parseInt(System.getProperty("button", "1"));
        Device.setUp();
        ActivityController<? extends Activity> start = Device.launch().start().postCreate(null).resume().visible();
        MainActivity main = (MainActivity) start.get();
        System.out.println("Start screen: " + main.getClass().getSimpleName());
        for (int i = 1; i <= 11; i++) {
            System.out.println("  button " + i + ": " + Device.button(main, i).getText());
        }
        System.out.println("  music playing: " + main.mp.isPlaying() + ", looping: " + main.mp.isLooping());

        Button chosen = Device.button(main, number);
        Device.touch(chosen, MotionEvent.ACTION_DOWN);
        Device.touch(chosen, MotionEvent.ACTION_UP);
        // This intent is reused below, so the picker gets the same "name" extra the start screen
        // sent.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        System.out.println("Touched button " + number + ": opens " + asked.getComponent().getShortClassName() + " with name=" + asked.getStringExtra("name"));
        // Leaves the start screen as the system does when the picker opens over it.
        start.pause().stop();
        System.out.println("  music playing while the picker opens: " + main.mp.isPlaying());

        ActivityController<setwallpaperscreen> picker = Robolectric.buildActivity(setwallpaperscreen.class, asked).setup();
        ImageView display = picker.get().findViewById(R.id.imageView1);
        int preview = shadowOf(display.getDrawable()).getCreatedFromResId();
        // The cast throws ClassCastException if the preview is not a bitmap drawable.
        Bitmap previewBitmap = ((BitmapDrawable) display.getDrawable()).getBitmap();
        // Prints the entry name, e.g. durgaa_maa for button 4.
        System.out.println("Preview: " + main.getResources().getResourceEntryName(preview)
                + ", colour " + colour(previewBitmap.getPixel(0, 0)));

        picker.get().findViewById(R.id.button1).performClick();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(main));
        Bitmap wallpaper = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Null for a key with no picture; otherwise prints the size, 1080x1920 under
        // DeviceWallpaperManager, and the centre pixel.
        System.out.println(wallpaper == null ? "Wallpaper: none set" : "Wallpaper set: " + wallpaper.getWidth() + "x" + wallpaper.getHeight()
                + ", colour " + colour(wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shown = shadowOf(dialog);
        System.out.println("Dialog: " + shown.getTitle() + " / " + shown.getMessage());
        // OK is the dialog's negative button; its click runs only once the main looper idles.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(picker.get()).getResultIntent();
        System.out.println("OK: result " + (shadowOf(picker.get()).getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : "other")
                + ", valone=" + result.getStringExtra("valone") + ", picker finishing: " + picker.get().isFinishing());

        // Brings the start screen back, as when the picker finishes.
        start.restart().resume();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        System.out.println("Back: music playing: " + main.mp.isPlaying() + ", start screen finishing: " + main.isFinishing());
    }

    private static String colour(int pixel) {
        // Masks off alpha and prints six hex digits, e.g. 0xFF1A2B3C gives #1A2B3C.
        return String.format("#%06X", pixel & 0xFFFFFF);
    }
}
