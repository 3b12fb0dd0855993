package com.quavozo.holihdwallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
