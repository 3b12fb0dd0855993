/*
 * Shows one of eleven pictures, picked by a string key that the launching Intent passes under
 * "name", under a banner ad, and sets that picture as the system wallpaper when the button is
 * pressed. onCreate reads the key once and uses it to choose the preview image. The click listener
 * captures the same key and decodes the matching resource again, scaled to the size
 * WallpaperManager asks for. After each click a dialog that cannot be cancelled reports the
 * outcome. Its OK button returns RESULT_OK to the caller and closes the activity. The mapping from
 * key to drawable appears in two if-else chains, and both must be changed together.
 */
package com.quavozo.holihdwallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

public class setwallpaperscreen extends Activity {
    /**
     * Preview image, looked up in onCreate. A picture is assigned to it only when the key matches
     * one of the eleven values.
     */
    ImageView display;
    /**
     * Inside the anonymous listeners, this refers to the listener and not the activity, so the
     * dialog builder takes its Context from this final field instead.
     */
    final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_setw);

        AdView adView = findViewById(R.id.adView);
        // The banner's request carries no extra targeting, so it is an empty AdRequest.
        adView.loadAd(new AdRequest());

        Button setWallpaperButton = findViewById(R.id.button1);
        display = findViewById(R.id.imageView1);
        // The caller must supply this extra. getStringExtra returns null when it is absent, and
        // the first equals call below would then throw a NullPointerException.
        final String name = getIntent().getStringExtra("name");

        // Keys are compared as whole strings, from "1" to "11". A value such as "12", "01" or " 1"
        // matches no branch, so the view keeps whatever its layout gives it.
        if(name.equals("1"))
        {
            display.setImageResource(R.drawable.ambamaa_maa);
        }
        else if(name.equals("2"))
        {
            display.setImageResource(R.drawable.brahminimataji_maa);
        }
        else if(name.equals("3"))
        {
            display.setImageResource(R.drawable.chamundama_maa);
        }
        else if(name.equals("4"))
        {
            display.setImageResource(R.drawable.durgaa_maa);
        }
        else if(name.equals("5"))
        {
            display.setImageResource(R.drawable.kali_maa);
        }
        else if(name.equals("6"))
        {
            display.setImageResource(R.drawable.laxmimaa_maa);
        }
        else if(name.equals("7"))
        {
            display.setImageResource(R.drawable.mariamman_maa);
        }
        else if(name.equals("8"))
        {
            display.setImageResource(R.drawable.padmavati_maa);
        }
        else if(name.equals("9"))
        {
            display.setImageResource(R.drawable.sarashwati_maa);
        }
        else if(name.equals("10"))
        {
            display.setImageResource(R.drawable.shaktimaa_maa);
        }
        else if(name.equals("11"))
        {
            display.setImageResource(R.drawable.vaishnodevi_maa);
        }

        // The listener reads the final local name and the context field when it runs, not when it
        // is created. Each click therefore repeats the whole decode, scale and set sequence.
        setWallpaperButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v)
                    {
                        // Every branch below reads the desired size from this instance and sets
                        // the bitmap through it.
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                        // The dialog's message, changed when setting the wallpaper fails.
                        String message = "Wallpaper Set Successfully!";

                        // Uses the same chain of keys as onCreate, but decodes the picture from
                        // its resource instead of reading it from the ImageView.
                        if(name.equals("1"))
                        {
                            // openRawResource opens the bytes of the drawable file, and
                            // decodeStream builds a bitmap from them at the file's own pixel size.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.ambamaa_maa));

                            // getDesiredMinimumWidth and getDesiredMinimumHeight return zero or
                            // less when the desired size is not known. createScaledBitmap rejects
                            // such sizes, so the picture is then set at its own size.
                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            // createScaledBitmap stretches the picture to exactly the requested
                            // size, without keeping its aspect ratio, and the true flag turns on
                            // filtering. For example, a 1000x1500 picture with a desired size of
                            // 2160x1920 becomes 2160x1920. That widens it 2.16 times but makes it
                            // only 1.28 times taller.
                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                // setBitmap replaces the current system wallpaper. An IOException
                                // is printed, and the dialog then says the wallpaper was not set.
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("2"))
                        {
                            // Same steps as the first branch for the second picture. Any change to
                            // sizing or error handling has to be repeated in all eleven branches,
                            // because they share no helper.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.brahminimataji_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("3"))
                        {
                            // Key "3" follows the same decode, scale and set steps.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.chamundama_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("4"))
                        {
                            // Key "4" follows the same steps. Only the resource id differs.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.durgaa_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("5"))
                        {
                            // Key "5" follows the same steps. If setBitmap fails, message is set
                            // to the failure text and the dialog below still appears.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.kali_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("6"))
                        {
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.laxmimaa_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("7"))
                        {
                            // Key "7" follows the same steps. The desired size is read again on
                            // each click, so it follows the current value that WallpaperManager
                            // reports.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.mariamman_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("8"))
                        {
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.padmavati_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("9"))
                        {
                            // Key "9" follows the same steps.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.sarashwati_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("10"))
                        {
                            // Because equals matches whole strings, "10" reaches this branch and
                            // not the "1" branch above, even though "1" is tested first.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.shaktimaa_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }
                        else     if(name.equals("11"))
                        {
                            // The last branch has no trailing else. For an unmatched key the chain
                            // ends without setting anything, and message still holds the success
                            // text it started with.
                            Bitmap originalBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.vaishnodevi_maa));

                            int newWidth = wallpaperManager.getDesiredMinimumWidth();
                            int newHeight = wallpaperManager.getDesiredMinimumHeight();

                            Bitmap resizedBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true) : originalBitmap;

                            try {
                                wallpaperManager.setBitmap(resizedBitmap);
                            } catch (IOException e) {
                                e.printStackTrace();
                                message = "Wallpaper could not be set!";
                            }
                        }

                        // The dialog is shown after every click, even when the key matched no
                        // branch and no wallpaper was set. When setBitmap threw, it says so.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        // The title stays the same whatever the outcome. Only the message changes.
                        alertDialogBuilder.setTitle("Happy Holi!!!");
                        // Because the dialog cannot be cancelled, the back key and touches outside
                        // it do not dismiss it. The OK button is the only way out, so the result
                        // is always set and the activity always finishes.
                        alertDialogBuilder
                                .setMessage(message)
                                .setCancelable(false)

                                .setNegativeButton("OK",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        // Dismisses the dialog before the activity finishes, so
                                        // the window is closed before the activity goes away.
                                        dialog.cancel();

                                        Intent intent = new Intent();
                                        // The caller receives "valone" set to "0" whether or not
                                        // the wallpaper was set. This extra does not report
                                        // success.
                                        intent.putExtra("valone", "0");
                                        // RESULT_OK is returned in every case, including a failed
                                        // setBitmap and an unmatched key. A caller that started
                                        // this screen with startActivityForResult gets the intent
                                        // in onActivityResult.
                                        setResult(RESULT_OK, intent);
                                        // Closes this screen and returns to the activity that
                                        // launched it.
                                        finish();
                                    }
                                });

                        AlertDialog alertDialog = alertDialogBuilder.create();

                        // show does not block. onClick returns at once, and the activity finishes
                        // later, only when OK is pressed.
                        alertDialog.show();
                    }
                });
    }
}
