/*
 * Delivers a result to every callback waiting under one key, then drops those callbacks.
 */
package ndrive;

import java.util.ArrayList;

public final class KeyedEventDispatcher implements EventCallback<RequestWorker.Result> {
    public final String key;

    public KeyedEventDispatcher(String str) {
        this.key = str;
    }

    @Override
    public final void onEvent(RequestWorker.Result result) {
        ArrayList orDefault;
        // The list is looked up and removed in one locked step, so each list is delivered at most
        // once; a later event for the same key finds nothing and returns.
        synchronized (RequestWorker.LOCK) {
            SimpleMap<String, ArrayList<EventCallback<RequestWorker.Result>>> pending = RequestWorker.PENDING_CALLBACKS;
            orDefault = pending.getOrDefault(this.key, null);
            if (orDefault == null) {
                return;
            }
            pending.remove(this.key);
        }
        // Callbacks run in list order after the lock is released.
        for (int i = 0; i < orDefault.size(); i++) {
            ((EventCallback) orDefault.get(i)).onEvent(result);
        }
    }
}
