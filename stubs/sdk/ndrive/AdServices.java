/*
 * Stand-in for the Google Mobile Ads SDK's internal registry of shared services (copied into
 * ndrive under this name), not served here; ads are off in this app. Only the one instance and the
 * intent helper that SharedHelpers.openAdOverlay reads.
 */
package ndrive;

public final class AdServices {

    public static final AdServices instance = new AdServices();

    public final AdIntentHelper intentHelper = new AdIntentHelper();

    private AdServices() {
    }
}
