/*
 * Runs one of three unrelated deferred actions, chosen by an integer code, so one Runnable type
 * can be posted for several callers. The constructor fixes both the target and the code. run()
 * casts the target to the type that code expects, so a mismatched pair fails with
 * ClassCastException only when the task runs.
 */
package ndrive;

import landeto.cits.sdk.core.manager.OBUDriverServiceTimesManager;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

import java.util.Collections;

public final class MultiTaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    public MultiTaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Code 0 expects a PendingCallbackHolder and completes its callback.
                ResultSource.Callback callback = ((PendingCallbackHolder) this.target).callback;
                Collections.emptyList();
                callback.onComplete();
                return;
            case 1:
                OBUDriverServiceTimesManager.b((OBUDriverServiceTimesManager) this.target);
                return;
            // Any code other than 0 or 1 expects an AdAdapter; if its listener is null, the run
            // does nothing.
            default:
                AdLifecycleListener.InteractionListener interactionListener = ((AdAdapter) this.target).i;
                if (interactionListener != null) {
                    interactionListener.onAdCollapsed();
                    return;
                }
                return;
        }
    }
}
