// Device part: an empty stand-in for the SDK 36 class that Robolectric 4.18.1's wallpaper shadow
// names. SDK 35 lacks it, and without it every WallpaperManager call fails to load.
package android.app.wallpaper;

/**
 * Lives under the test sources, so it reaches only the test classpath and never the built app.
 */
public class WallpaperDescription {
}
