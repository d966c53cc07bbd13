// Stand-in for the Android 16 framework class android.app.wallpaper.WallpaperDescription, which the
// SDK 35 runtime (android-all 15) lacks: Robolectric 4.18's ShadowWallpaperManager names it in its
// method signatures, so without it WallpaperManager cannot load under Robolectric. Never used.
package android.app.wallpaper;

/**
 * Declares no members: only its name must resolve when signatures that mention it are loaded.
 */
public final class WallpaperDescription {
}
