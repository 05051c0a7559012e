/*
 * Packs several unrelated deferred actions into one Runnable. kind picks the action and target is
 * the object it acts on; target must be the type that kind expects, or run throws
 * ClassCastException. Kinds 0 to 6 report a service disconnect, attach a placeholder view, deliver
 * a map update, signal an ad load, report an ad failure, forward a touch event and initialise
 * signals. Any other kind force-releases a wake lock on timeout.
 */
package ndrive;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ServiceConnectionHandler) this.target).notifyFailure(2, "Service disconnected");
                return;
            case 1:
                {
                    AdOverlayContainer overlay = (AdOverlayContainer) this.target;
                    // The placeholder is created once, full width and zero height. It is added
                    // only when the parent layout is not already its parent, so repeated runs
                    // never add it twice.
                    if (overlay.placeholderView == null) {
                        (overlay.placeholderView = new View(overlay.parentLayout.getContext()))
                                .setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                    }
                    if (overlay.parentLayout != overlay.placeholderView.getParent()) {
                        overlay.parentLayout.addView(overlay.placeholderView);
                    }
                    return;
                }
            case 2:
                {
                    PendingMapUpdate update = (PendingMapUpdate) this.target;
                    ((MapEventSource) update.receiver).listener.handle((Map) update.values);
                    return;
                }
            case 3:
                ((AdLoadListener) this.target).onAdLoaded();
                return;
            case 4:
                ((AdLoadRequest) this.target).callback.onFailure(AdErrors.create(6, null, null));
                return;
            case 5:
                // A handler error is logged with 2022 and -1 instead of escaping from run.
                try {
                    TouchSignals.touchHandler.onTouch((MotionEvent) this.target);
                } catch (Exception e) {
                    TouchSignals.errorLogger.logError(2022, -1L, e);
                }
                return;
            case 6:
                SignalInitializer.initialize(((SignalEnvironment) this.target).target);
                return;
            default:
                {
                    WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
                    // Under the wake lock's lock, a held lock is released once. If it is still
                    // held after that, refCount is set to 1 before one more releaseOnce call.
                    synchronized (wakeLock.lock) {
                        if (wakeLock.isHeld()) {
                            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                            wakeLock.releaseLock();
                            if (wakeLock.isHeld()) {
                                wakeLock.refCount = 1;
                                wakeLock.releaseOnce();
                            }
                        }
                        return;
                    }
                }
        }
    }

    /**
     * Shortcut for kind 5, the touch-forwarding case.
     */
    public DispatchRunnable3(MotionEvent event) {
        this.kind = 5;
        this.target = event;
    }
}
