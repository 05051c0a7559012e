/*
 * A tracking service as CallbackDispatcher2 kind 2 (which no caller builds) drives it: true starts
 * it; false stops it once, under its own lock: mode NONE, its listener unregistered from the
 * registry and one stop event. How a service starts is up to the subclass.
 */
package ndrive;

public abstract class ServiceController {
    /** Where listeners of the tracked source are registered. */
    public interface Registry {
        void unregister(Object listener);
    }

    public final ModeProvider modeProvider;
    public final Registry registry;
    public final Object listener;
    public final BehaviorRelay<Object> stopEvents = BehaviorRelay.create();
    /** Set by the first stop, so later stops do nothing. */
    public boolean stopped;

    protected ServiceController(ModeProvider modeProvider, Registry registry, Object listener) {
        this.modeProvider = modeProvider;
        this.registry = registry;
        this.listener = listener;
    }

    public abstract void start();
}
