/*
 * Base class for a listener registration tied to a ListenerOwner. Subclasses supply the dispatch
 * and error handling.
 */
package ndrive;

/**
 * A listener registered with a {@link ListenerOwner}; {@link #unregister()} removes it again.
 *
 * @param <TListener> The listener type
 */
public abstract class ListenerRegistration<TListener> {
    public final ListenerOwner owner;
    public TListener listener;
    public boolean closed;

    /**
     * Unregister the listener from future notification.
     */
    public final void unregister() {
        // First clears the listener under this object's lock, then removes the registration from
        // the owner's list under that list's lock. The two locks are never held at the same time.
        synchronized (this) {
            listener = null;
        }
        synchronized (owner.listeners) {
            owner.listeners.remove(this);
        }
    }

    @SuppressWarnings("unchecked")
    public ListenerRegistration(ListenerOwner owner) {
        this.owner = owner;
        // Starts with a non-null marker value in place of a real listener.
        this.listener = (TListener) Boolean.TRUE;
        this.closed = false;
    }

    public abstract void onDispatch();

    public abstract void onError();
}
