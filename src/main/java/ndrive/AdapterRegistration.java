/*
 * Immutable holder that ties an adapter to its listener and a name; the listener type must extend
 * AdapterListener, while the adapter type is unrestricted.
 */
package ndrive;

public final class AdapterRegistration<AdapterT, ListenerT extends AdapterListener> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String name;

    public AdapterRegistration(AdapterT adapter, ListenerT listener, String name) {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
    }
}
