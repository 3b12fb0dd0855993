/*
 * Replaces Robolectric's wallpaper shadow for every run, so the desired minimum width and height
 * read 1080 and 1920 rather than 0; everything else comes from ShadowWallpaperManager.
 */
package com.quavozo.holihdwallpaper;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Device part: the wallpaper service's desired size as a 1080x1920 phone gives it, where
 * Robolectric answers 0. Set for every run in robolectric.properties.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaperManager extends ShadowWallpaperManager {
    /**
     * Public so the tests can check a set wallpaper against this size.
     */
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 1920;

    @Implementation
    protected int getDesiredMinimumWidth() {
        return WIDTH;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return HEIGHT;
    }
}
