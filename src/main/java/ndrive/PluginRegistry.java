/*
 * Process-wide registry of the hooks that may replace or wrap the stream layer's parts. The
 * schedulers hook in place by default changes nothing: the built-in schedulers are used as they
 * are.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class PluginRegistry {
    public static final PluginRegistry INSTANCE = new PluginRegistry();

    final AtomicReference<SchedulersHook> schedulersHook = new AtomicReference<>();

    PluginRegistry() {
    }

    public SchedulersHook getSchedulersHook() {
        if (schedulersHook.get() == null) {
            schedulersHook.compareAndSet(null, SchedulersHook.DEFAULT);
        }
        return schedulersHook.get();
    }

    // The hook on the schedulers; the default one leaves them as they are.
    public static class SchedulersHook {
        public static final SchedulersHook DEFAULT = new SchedulersHook();
    }
}
