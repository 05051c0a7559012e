/*
 * Stand-in for the Google Mobile Ads SDK's internal registry of shared services (copied into
 * ndrive under this name), not served here; ads are off in this app. Only the one instance, the
 * intent helper that SharedHelpers.openAdOverlay reads and the intent launcher AppUtils uses.
 */
package ndrive;

public final class AdServices {

    public static final AdServices instance = new AdServices();

    /** The same instance under the name AppUtils uses. */
    public static final AdServices INSTANCE = instance;

    public final AdIntentHelper intentHelper = new AdIntentHelper();

    public final IntentLauncher intentLauncher = new IntentLauncher();

    private AdServices() {
    }
}
