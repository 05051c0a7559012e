/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The base of an ad's event forwarder: the overlay callbacks (shown, hidden, started, an overlay
 * event) and pause and resume.
 */
package ndrive;

public abstract class BaseAdListener {
    public abstract void onOverlayShown();

    public abstract void onOverlayHidden();

    public abstract void onOverlayStarted();

    public abstract void onOverlayEvent(OverlayEventData data);

    public abstract void onPause();

    public abstract void onResume();
}
