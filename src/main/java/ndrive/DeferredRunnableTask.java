/*
 * Ad controller with nothing to display: show only runs the stored runnable through the given
 * executor, the view, size and video getters return null, the state is 0, and attachTo and release
 * do nothing.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzvt;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRunnableTask extends AdController {
    public final AdEventListener listener;
    public final Runnable runnable;
    public final Executor executor;

    public DeferredRunnableTask(AdControllerConfig config, AdEventListener listener, Runnable runnable, Executor executor) {
        super(config);
        this.listener = listener;
        this.runnable = runnable;
        this.executor = executor;
    }

    @Override
    public final void show() {
        // The runnable goes into an AtomicReference handed to a ReferenceRunnable, and that task
        // is wrapped with this controller in a ControllerTask before it reaches the executor.
        AtomicReference reference = new AtomicReference<>(runnable);
        ReferenceRunnable task = new ReferenceRunnable(reference, 0);
        executor.execute(new ControllerTask(this, task, 0));
    }

    @Override
    public final AdSizeInfo getAdSize() {
        return null;
    }

    @Override
    public final void attachTo(ViewGroup group, zzvt zzvt) {}

    @Override
    public final AdVideoInfo getVideoInfo() {
        return null;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final AdVideoInfo getMediaInfo() {
        return null;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final void release() {}
}
