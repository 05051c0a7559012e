/*
 * Stand-in for the Google Mobile Ads SDK internal table of configuration flags (copied into ndrive
 * under this name), not served here; ads are off in this app. Only DEFAULT, which SharedHelpers
 * reads.
 */
package ndrive;

public final class ConfigFlags {

    public static final ConfigFlag<Object> DEFAULT = new ConfigFlag<>();

    private ConfigFlags() {
    }
}
