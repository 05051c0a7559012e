/*
 * Fans ad lifecycle callbacks out to four optional listeners held in public fields and skips any
 * that is null. Some events go straight to a listener's own method. Others fetch a remote listener
 * with get(), either from appEventListener or from the last VideoListener or OverlayListener in a
 * delegate chain, and call it. A RemoteException is logged and never propagated. The fields are
 * plain and unsynchronized, so their values at the moment of each callback decide who is notified.
 */
package ndrive;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvh;
import com.google.android.gms.internal.ads.zzvv;

public final class AdEventForwarder
extends BaseAdListener
implements AdClickListener,
AdOpenCloseListener,
AdLoadListener,
AdLifecycleListener,
AdImpressionListener,
AdFailureListener,
RewardListener,
AppEventHandler {
    /**
     * Holder wrapping this forwarder, created once in the constructor.
     */
    public final ObjectHolder mediator;
    /**
     * Receives only clicks; no other callback reaches it.
     */
    public AdClickForwarder adListener;
    public AdEventListenerGroup appEventListener;
    /**
     * Gets overlay callbacks directly, and gets load failures through its delegate chain.
     */
    public OverlayListener overlayListener;
    public VideoListener videoListener;

    public AdEventForwarder() {
        this.mediator = new ObjectHolder(this);
    }

    /**
     * Runs the consumer only when the object is non-null; for example, onAppEventData with no
     * appEventListener does nothing.
     */
    public static <T> void notifyListener(T object, Consumer3<T> consumer) {
        if (object != null) {
            consumer.accept(object);
        }
    }

    @Override
    public final void onAdLeftApplication() {
        if (videoListener != null) {
            videoListener.onAdLeftApplication();
        }
    }

    @Override
    public final void onAppEvent(final RemoteServiceInterface2 remoteServiceInterface2, final String s, final String s2) {
        // App events that carry a service argument go only to videoListener, through ArgsConsumer.
        notifyListener(videoListener, new ArgsConsumer(remoteServiceInterface2, s, s2));
    }

    @Override
    public final void onAdOpened() {
        if (videoListener != null) {
            // the last listener in the delegate chain receives the callback
            VideoListener last = videoListener;
            // Stops at the first listener whose delegate is null, so the chain must be finite and
            // free of cycles.
            while (last.delegate != null) {
                last = last.delegate;
            }
            Object listener = last.rewardedListener.get();
            if (listener == null) {
                return;
            }
            try {
                ((RemoteRewardedListener) listener).onAdOpened();
            } catch (RemoteException e) {
                // The failure is only logged, and the callback returns normally to its caller.
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdError(zzvh zzvh1) {
        // Errors go to both listeners, videoListener first.
        if (videoListener != null) {
            videoListener.onAdError(zzvh1);
        }
        if (appEventListener != null) {
            appEventListener.onAdError(zzvh1);
        }
    }

    @Override
    public final void onOverlayShown() {
        if (overlayListener != null) {
            overlayListener.onOverlayShown();
        }
    }

    @Override
    public final void onAdStarted() {
        if (appEventListener != null) {
            // Starts, impressions and closes reach appEventListener's remote client listener
            // directly from here, whereas loads, clicks and errors use appEventListener's own
            // methods.
            Object listener = appEventListener.clientListener.get();
            if (listener != null) {
                try {
                    ((RemoteAdListener) listener).onAdStarted();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
        }
        if (videoListener != null) {
            VideoListener last = videoListener;
            while (last.delegate != null) {
                last = last.delegate;
            }
            Object listener = last.rewardedListener.get();
            if (listener == null) {
                // This return ends only the video branch, since the appEventListener branch has
                // already run.
                return;
            }
            try {
                ((RemoteRewardedListener) listener).onAdStarted();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onOverlayEvent(OverlayEventData obj) {
        if (overlayListener != null) {
            overlayListener.onOverlayEvent(obj);
        }
    }

    @Override
    public final void onOverlayHidden() {
        if (overlayListener != null) {
            overlayListener.onOverlayHidden();
        }
    }

    @Override
    public final void onOverlayStarted() {
        if (overlayListener != null) {
            overlayListener.onOverlayStarted();
        }
    }

    @Override
    public final void onAdLoaded() {
        // appEventListener hears about the load before videoListener does.
        if (appEventListener != null) {
            appEventListener.onAdLoaded();
        }
        if (videoListener != null) {
            videoListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdClicked() {
        // Clicks go to appEventListener first and then to adListener.
        if (appEventListener != null) {
            appEventListener.onAdClicked();
        }
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions reach only appEventListener's client listener, not any video or overlay
        // listener.
        if (appEventListener != null) {
            Object listener = appEventListener.clientListener.get();
            if (listener != null) {
                try {
                    ((RemoteAdListener) listener).onAdImpression();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void onAppEventData(final String s, final String s2) {
        // The two strings are wrapped together with the constant 1 and delivered only to
        // appEventListener.
        notifyListener(appEventListener, new AppEventConsumer(s, s2));
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onRewardedVideoCompleted() {
        if (videoListener != null) {
            VideoListener last = videoListener;
            while (last.delegate != null) {
                last = last.delegate;
            }
            Object listener = last.rewardedListener.get();
            if (listener == null) {
                return;
            }
            try {
                ((RemoteRewardedListener) listener).onRewardedVideoCompleted();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        if (appEventListener != null) {
            Object listener = appEventListener.clientListener.get();
            if (listener != null) {
                try {
                    ((RemoteAdListener) listener).onAdClosed();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
            // The close listener is still called if the client listener is missing or threw a
            // RemoteException; videoListener is notified last.
            Object closeListener = appEventListener.closeListener.get();
            if (closeListener != null) {
                try {
                    ((RemoteCloseListener) closeListener).onClosed();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
        }
        if (videoListener != null) {
            videoListener.onAdClosed();
        }
    }

    @Override
    public final void onAdLoadFailed(final zzvv obj) {
        // A failure reaches, in order: appEventListener through AdFailureNotifier, the last video
        // delegate's errorListener, and every listener of the last overlay delegate.
        notifyListener(appEventListener, new AdFailureNotifier(obj));
        if (videoListener != null) {
            VideoListener last = videoListener;
            while (last.delegate != null) {
                last = last.delegate;
            }
            Object listener = last.errorListener.get();
            // Unlike the early returns in the other methods, a missing errorListener here doesn't
            // stop the overlay step from running.
            if (listener != null) {
                try {
                    ((RemoteErrorListener) listener).onAdLoadFailed(obj);
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
        }
        if (overlayListener != null) {
            OverlayListener last = overlayListener;
            while (last.delegate != null) {
                last = last.delegate;
            }
            // The whole listeners collection of the last overlay delegate is handed to
            // ListenerDispatcher together with an OverlayFailureNotifier for obj.
            ListenerDispatcher.dispatch(last.listeners, new OverlayFailureNotifier(obj));
        }
    }
}
