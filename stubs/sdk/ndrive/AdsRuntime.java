/*
 * Stand-in for the Google Mobile Ads SDK's internal runtime singleton, not served here: not
 * rebuilt; only the flag reader AdsManager.initializeSdk calls (the same reader AdSettings holds).
 */
package ndrive;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final AdFlags.Values flags = AdSettings.INSTANCE.flags;
}
