/*
 * The screen-density buckets server images come in, as int enum values 1 to 5 (ArrayUtils.values):
 * mdpi, hdpi, xhdpi, xxhdpi and xxxhdpi, each covering display densities up to its maximum (1.0,
 * 1.5, 2.0, 3.0 and 4.0 times the 160 dpi baseline).
 */
package ndrive;

public final class DensityBucket {
    private DensityBucket() {
    }

    private static final String[] NAMES = {"mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"};
    private static final float[] MAX_DENSITIES = {1.0f, 1.5f, 2.0f, 3.0f, 4.0f};

    /** The highest display density (DisplayMetrics.density) the bucket covers. */
    public static float maxDensity(int value) {
        return MAX_DENSITIES[ArrayUtils.ordinal(value)];
    }

    /** The bucket's name, as image URLs carry it. */
    public static String name(int value) {
        return NAMES[ArrayUtils.ordinal(value)];
    }
}
