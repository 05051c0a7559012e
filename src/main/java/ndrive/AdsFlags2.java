/*
 * Holds one boolean flag, read under its key and off by default.
 */
package ndrive;

public final class AdsFlags2 {
    public static Flag<Boolean> verboseLoggingEnabled = Flag.create("gads:log:verbose_enabled", false);
}
