package android.app.wallpaper;

/**
 * Test-only shim: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in its
 * method signatures, so WallpaperManager cannot load under SDK 35 without it. Never used.
 */
public final class WallpaperDescription {
}
