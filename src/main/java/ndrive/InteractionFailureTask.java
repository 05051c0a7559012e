/*
 * Runnable that reports a MoPub error code to the adapter's InteractionListener. The listener is
 * read when run executes, not at construction, and the failure is dropped if it is null at that
 * time.
 */
package ndrive;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

public final class InteractionFailureTask implements Runnable {
    public final AdAdapter adapter;
    public final MoPubErrorCode errorCode;

    public InteractionFailureTask(final AdAdapter adapter, final MoPubErrorCode errorCode) {
        this.adapter = adapter;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        final AdAdapter adapter = this.adapter;
        final MoPubErrorCode errorCode = this.errorCode;
        final AdLifecycleListener.InteractionListener i = adapter.i;
        if (i != null) {
            i.onAdFailed(errorCode);
        }
    }
}
