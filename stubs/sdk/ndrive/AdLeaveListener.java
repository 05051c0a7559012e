/*
 * Stand-in for the Google Mobile Ads SDK's internal "ad left the application" listener, not served
 * here; ads are off in this app. ForwardingAdListener implements onAdLeftApplication, and
 * AppUtils's intent launcher calls the same notification as onLeave.
 */
package ndrive;

public interface AdLeaveListener {

    void onAdLeftApplication();

    default void onLeave() {
        onAdLeftApplication();
    }
}
