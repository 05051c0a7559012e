/*
 * Fans each onRequest event out to every registered RequestCallback by dispatching one
 * ListenerAction built from the event with kind 3.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvh;

import java.util.Set;

public final class AdEventListenerSet extends AbstractSetPresenter<RequestCallback> implements RequestCallback {
    public AdEventListenerSet(Set<ListWrapper<RequestCallback>> listeners) {
        super(listeners);
    }

    @Override
    public final void onRequest(zzvh adEvent) {
        dispatch(new ListenerAction(adEvent, 3));
    }
}
