/*
 * Runs one of several deferred actions chosen by kind, with target cast to the type that kind
 * expects. Kind 0 reports an ad load failure with code 1, 1 signals that playback ended, 2 sends a
 * playback update, 3 executes a pending ad action, 4 reports that an ad loaded, and any other kind
 * resolves a method by reflection. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package ndrive;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public final class DispatchRunnable4 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdLoadFailureNotifier target = (AdLoadFailureNotifier) this.target;
                if (target.loader.listener != null) {
                    try {
                        // A RemoteException from the listener is logged as a warning and not
                        // rethrown.
                        target.loader.listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdsUtil.logWarningWithThrowable("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 1:
                VideoPlayerView target2 = (VideoPlayerView) this.target;
                VideoEventListener listener = target2.listener;
                if (listener != null) {
                    VideoEventReporter reporter = (VideoEventReporter) listener;
                    // The "ended" event is sent before the onPlaybackEnded callback runs.
                    reporter.sendEvent("ended");
                    reporter.onPlaybackEnded();
                    return;
                }
                return;
            case 2:
                TextureVideoView videoView = (TextureVideoView) this.target;
                VideoEventListener videoListener = videoView.listener;
                if (videoListener != null) {
                    ((VideoEventReporter) videoListener).onPlaybackUpdate();
                    return;
                }
                return;
            case 3:
                ((PendingAdAction) this.target).execute();
                return;
            case 4:
                AdLoadedNotifier notifier = (AdLoadedNotifier) this.target;
                // The listener is called without a null check, so request.listener must be set
                // whenever kind is 4.
                notifier.request.listener.onAdLoaded();
                return;
            default:
                ReflectiveMethodLoader loader = (ReflectiveMethodLoader) this.target;
                Objects.requireNonNull(loader);
                try {
                    // Decodes the class name with the context key and loads it through the context
                    // class loader, then decodes the method name and looks it up with
                    // parameterTypes. Any of the caught failures leaves method unassigned.
                    Class<?> cls = loader.context.classLoader.loadClass(loader.decode(loader.context.key, loader.encodedClassName));
                    if (cls != null) {
                        loader.method = cls.getMethod(loader.decode(loader.context.key, loader.encodedMethodName), loader.parameterTypes);
                        if (loader.method == null) {
                            return;
                        }
                    }
                    return;
                } catch (NullPointerException | DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e2) {
                    return;
                } finally {
                    // Counts down whether the lookup succeeds or fails, so a thread waiting on the
                    // latch is released either way.
                    loader.latch.countDown();
                }
        }
    }
}
