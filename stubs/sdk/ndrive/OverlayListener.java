/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The ad's overlay side: the next one in its delegate chain (null at the end), the remote listener
 * load failures go to (may be unset), and the overlay callbacks.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public abstract class OverlayListener {
    public OverlayListener delegate;
    public final AtomicReference<RemoteErrorListener> listeners = new AtomicReference<>();

    public abstract void onOverlayShown();

    public abstract void onOverlayHidden();

    public abstract void onOverlayStarted();

    public abstract void onOverlayEvent(OverlayEventData data);
}
