/*
 * Holds one boolean flag, read under its key and off by default.
 */
package ndrive;

public final class AdsFlags2 {
    public static AdsFlag<Boolean> verboseLoggingEnabled = AdsFlag.ofBoolean("gads:log:verbose_enabled", false);
}
