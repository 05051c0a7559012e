/*
 * Consumer chosen by kind. Kind 2 (the device registration): each change of the session source
 * is stored in the given preference (the owner store, sent as hardware gpu_extension).
 */
package ndrive;

public final class StoreAction implements Consumer<String> {
    public final DeviceBinding store;
    public final int kind;

    public StoreAction(DeviceBinding store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void accept(String value) {
        store.set(value);
    }
}
