/*
 * Singleton that returns the string StringLookup gives for the key "add_on" on every invoke.
 */
package ndrive;

public final class AddOnTagSupplier extends v82 implements hk1 {
    public static final AddOnTagSupplier INSTANCE = new AddOnTagSupplier();

    public AddOnTagSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupString("add_on");
    }
}
