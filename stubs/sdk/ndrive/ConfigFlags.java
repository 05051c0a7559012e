/*
 * Stand-in for the Google Mobile Ads SDK internal table of configuration flags (copied into ndrive
 * under this name), not served here; ads are off in this app. Only DEFAULT, which SharedHelpers
 * reads, and the inline adaptive banner minimums CommonHelpers.pickBestFitSize reads (no minimum
 * here).
 */
package ndrive;

public final class ConfigFlags {

    public static final ConfigFlag<Object> DEFAULT = new ConfigFlag<>();

    public static final ConfigFlag<Integer> INLINE_AD_MIN_WIDTH = new ConfigFlag<>(0);

    public static final ConfigFlag<Integer> INLINE_AD_MIN_HEIGHT = new ConfigFlag<>(0);

    private ConfigFlags() {
    }
}
