/*
 * Stand-in for the Google Mobile Ads SDK's internal settings singleton, not served here; ads are
 * off in this app. Only the flag values that AppUtils.openGmsgIntent reads.
 */
package ndrive;

public final class AdSettings {

    public static final AdSettings INSTANCE = new AdSettings();

    public final AdFlags.Values flags = new AdFlags.Values();

    private AdSettings() {
    }
}
