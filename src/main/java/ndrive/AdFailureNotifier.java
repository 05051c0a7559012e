/*
 * One failed load for AdEventForwarder.notifyListener: accept hands the failure to the listener's
 * onAdLoadFailed, so the listener must be an AdFailureListener.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvv;

public final class AdFailureNotifier implements Consumer3 {
    public final zzvv failure;

    public AdFailureNotifier(zzvv failure) {
        this.failure = failure;
    }

    @Override
    public void accept(Object listener) {
        ((AdFailureListener) listener).onAdLoadFailed(failure);
    }
}
