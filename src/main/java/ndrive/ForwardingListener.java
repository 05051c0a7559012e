/*
 * Adapts a StateObserver to the StateListener interface. It passes on only state changes and
 * ignores changes to the enabled flag.
 */
package ndrive;

public final class ForwardingListener implements StateListener<ListenerState> {

    public final StateObserver listener;

    public ForwardingListener(final StateObserver listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(final ListenerState state) {
        listener.onState( state );
    }

    /**
     * Left empty on purpose: the wrapped observer has no callback for enabled changes.
     */
    @Override
    public void onEnabledChanged(final boolean enabled) {}
}
