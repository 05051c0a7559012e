/*
 * Runnable that detaches an owner's listener by dropping the owner's token from the shared
 * registry for its context, then unregistering the owner itself.
 */
package ndrive;

public final class ListenerRemovalTask implements Runnable {
    public final ListenerOwner owner;

    public ListenerRemovalTask(ListenerOwner listenerOwner) {
        this.owner = listenerOwner;
    }

    @Override
    public final void run() {
        TokenStore tokenStore = this.owner.tokenStore;
        // The registry is looked up on each run from the stored context, so the task keeps only a
        // reference to the owner.
        ListenerRegistry registry = ListenerRegistry.getInstance(tokenStore.context);
        ListenerToken token = tokenStore.token;
        registry.listeners.remove(token);
        ListenerOwner.unregister(this.owner);
    }
}
