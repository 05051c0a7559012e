/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Told when an ad leaves the application, and of an app event carrying a reward item and two
 * strings.
 */
package ndrive;

public interface AdLifecycleListener {
    void onAdLeftApplication();

    void onAppEvent(RemoteServiceInterface2 rewardItem, String name, String data);
}
