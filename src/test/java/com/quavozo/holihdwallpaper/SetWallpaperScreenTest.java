/*
 * Opens the picker activity directly with a "name" key, as the start screen's buttons do. It
 * checks the preview, the wallpaper set through the shadow WallpaperManager, the dialog and the
 * result. Keys "1" to "11" map to PICTURES in order; "12" lies outside them. The desired size
 * comes from DeviceWallpaperManager, set in robolectric.properties, except where one test swaps
 * the shadow.
 */
package com.quavozo.holihdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperScreenTest {
    /** The picture for each key, "1" first. */
    private static final int[] PICTURES = {R.drawable.ambamaa_maa, R.drawable.brahminimataji_maa,
            R.drawable.chamundama_maa, R.drawable.durgaa_maa, R.drawable.kali_maa, R.drawable.laxmimaa_maa,
            R.drawable.mariamman_maa, R.drawable.padmavati_maa, R.drawable.sarashwati_maa,
            R.drawable.shaktimaa_maa, R.drawable.vaishnodevi_maa};

    private static setwallpaperscreen open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), setwallpaperscreen.class).putExtra("name", name);
        // setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(setwallpaperscreen.class, intent).setup().get();
    }

    private static int preview(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
    }

    private static Bitmap wallpaper() {
        // FLAG_SYSTEM reads the home screen wallpaper; the result is null when none was set.
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void previewShowsEachKeysPictureAndLoadsTheBanner() {
        for (int key = 1; key <= 11; key++) {
            assertEquals(PICTURES[key - 1], preview(open(String.valueOf(key))));
        }
        // Each open loads one banner, so eleven opens give eleven AdView lines; key "12" is opened
        // only after the count.
        assertEquals(11, ShadowLog.getLogsForTag("AdView").size());
        // A key outside 1 to 11 keeps the logo.
        assertEquals(R.drawable.logo, preview(open("12")));
    }

    @Test
    public void setWallpaperSetsThePreviewedPictureAtTheDesiredSize() {
        for (int key = 1; key <= 11; key++) {
            // button1 here is the picker's set button.
            open(String.valueOf(key)).findViewById(R.id.button1).performClick();
            Bitmap set = wallpaper();
            // The picture is scaled to the desired 1080x1920 rather than set at its own size.
            assertEquals(DeviceWallpaperManager.WIDTH, set.getWidth());
            assertEquals(DeviceWallpaperManager.HEIGHT, set.getHeight());
            int picture = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), PICTURES[key - 1]).getPixel(0, 0);
            // The key in the message names the picture that failed.
            assertEquals("key " + key, picture, set.getPixel(set.getWidth() / 2, set.getHeight() / 2));
        }
    }

    @Test
    @Config(shadows = ShadowWallpaperManager.class)
    public void withNoDesiredSizeThePictureIsSetAtItsOwnSize() {
        open("2").findViewById(R.id.button1).performClick();
        // decodeStream on the raw resource applies no density scaling, so this gives the picture's
        // stored pixel size.
        Bitmap picture = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getResources().openRawResource(PICTURES[1]));
        assertEquals(picture.getWidth(), wallpaper().getWidth());
        assertEquals(picture.getHeight(), wallpaper().getHeight());
    }

    @Test
    public void dialogConfirmsAndOkReturnsValoneZero() {
        setwallpaperscreen screen = open("4");
        screen.findViewById(R.id.button1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Happy Holi!!!", shadowOf(dialog).getTitle().toString());
        assertEquals("Wallpaper Set Successfully!", shadowOf(dialog).getMessage().toString());

        // The dialog's OK sits in its negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click is handled through a message on the main looper, so it runs only when
        // the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("0", shadowOf(screen).getResultIntent().getStringExtra("valone"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownKeySetsNoWallpaperButStillShowsTheDialog() {
        open("12").findViewById(R.id.button1).performClick();
        // No picture matches "12", so no wallpaper is set, yet the dialog still shows.
        assertNull(wallpaper());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
