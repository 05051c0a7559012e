/*
 * One app event (a name and its data) for AdEventForwarder.notifyListener: accept hands both to
 * the listener's onAppEventData, so the listener must be an AppEventHandler.
 */
package ndrive;

public final class AppEventConsumer implements Consumer3 {
    public final String name;
    public final String data;

    public AppEventConsumer(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public void accept(Object listener) {
        ((AppEventHandler) listener).onAppEventData(name, data);
    }
}
