/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Told of an app event: a name and its data.
 */
package ndrive;

public interface AppEventHandler {
    void onAppEventData(String name, String data);
}
