/*
 * Runs one of two notifications chosen by kind: 0 calls a ResultTask target's listener, and any
 * other value tells an AdAdapter target's load listener that the ad loaded.
 */
package ndrive;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

import java.util.Collections;

public final class TargetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TargetRunnable(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            AdLifecycleListener.LoadListener adLoadListener = ((AdAdapter) target).h;
            // The load listener may be unset, in which case nothing happens.
            if (adLoadListener != null) {
                adLoadListener.onAdLoaded();
            }
            return;
        }
        SearchSession.ResultListener listener = ((ResultTask) target).listener;
        Collections.emptyList();
        listener.onResults();
    }
}
