/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The ad's app-event side: its remote client and close listeners (each may be unset), and the
 * load, click, error, failure and app-event callbacks.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AdEventListenerGroup implements AdFailureListener, AppEventHandler {
    public final AtomicReference<RemoteAdListener> clientListener = new AtomicReference<>();
    public final AtomicReference<RemoteCloseListener> closeListener = new AtomicReference<>();

    public abstract void onAdLoaded();

    public abstract void onAdClicked();
}
