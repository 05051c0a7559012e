/*
 * Operation on a store, picked by kind, run for each item that passes (OperatorWrapper). Kind 3:
 * the contact form's send outcome is recorded in its FormStore.
 */
package ndrive;

public final class StoreOperation implements Consumer<Object> {
    public final Object store;
    public final int kind;

    public StoreOperation(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 3:
                ((FormStore) store).sent = (Boolean) value;
                return;
            default:
                throw new IllegalStateException("StoreOperation kind " + kind);
        }
    }
}
