/*
 * Stand-in for the Google Mobile Ads SDK's internal registry of shared services (copied into
 * ndrive under this name as well as AdServices and App), not served here; ads are off in this
 * app. Only the utilities MapHelper.logStartupInfo reads.
 */
package ndrive;

public final class Env {

    public static final Env instance = new Env();

    public final EnvUtils utils = new EnvUtils();

    private Env() {
    }
}
