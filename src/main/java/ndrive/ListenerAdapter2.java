/*
 * Registry listener that only keeps the ListenerOwner given at construction.
 */
package ndrive;

public final class ListenerAdapter2 implements ListenerRegistry.Listener {
    public final ListenerOwner delegate;

    public ListenerAdapter2(final ListenerOwner delegate) {
        this.delegate = delegate;
    }
}
