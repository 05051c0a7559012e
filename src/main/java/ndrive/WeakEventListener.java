/*
 * Forwards each event to the delegate together with the weakly held target while it is alive. Once
 * the target has been collected, the next event removes this listener from the registry under its
 * key instead.
 */
package ndrive;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener<T> implements GmsgHandler<Object> {
    public final GmsgHandler<T> delegate;
    public final String key;
    public final GmsgRegistry registry;
    public final WeakReference<T> target;

    public WeakEventListener(GmsgRegistry registry, WeakReference target, String key, GmsgHandler delegate, HandlerPredicate predicate) {
        this.registry = registry;
        this.target = target;
        this.key = key;
        this.delegate = delegate;
    }
    
    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // Read once into a local so the target cannot vanish between the null check and the call.
        T obj2 = this.target.get();
        if (obj2 == null) {
            // The target is gone, so the listener removes itself.
            this.registry.removeHandler(this.key, this);
        } else {
            this.delegate.handle(obj2, map);
        }
    }
}
