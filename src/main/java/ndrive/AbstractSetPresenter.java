/*
 * Base of the ad event emitters: holds a set of listeners, each with the executor it is called
 * on, and dispatch hands one call to every listener on that listener's executor. A call that
 * throws is logged and does not stop the others.
 */
package ndrive;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class AbstractSetPresenter<ListenerT> {

    public final Map<ListenerT, Executor> listeners = new HashMap<>();

    public AbstractSetPresenter(Set<ListWrapper<ListenerT>> set) {
        synchronized (this) {
            for (ListWrapper<ListenerT> wrapper : set) {
                listeners.put(wrapper.listener, wrapper.executor);
            }
        }
    }

    public final synchronized void dispatch(final Listener3<ListenerT> call) {
        for (Map.Entry<ListenerT, Executor> entry : listeners.entrySet()) {
            final ListenerT listener = entry.getKey();
            entry.getValue().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        call.setListener(listener);
                    } catch (Throwable t) {
                        AdsUtil.logError("Event emitter exception.", t);
                    }
                }
            });
        }
    }
}
