/*
 * Stateless zero-argument function. Its invoke returns StringLookup.lookupInt for one fixed key,
 * and INSTANCE is the shared copy.
 */
package ndrive;

public final class ValueSupplier extends AbstractFunction implements ZeroArgFunction {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    public ValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupInt(4115587);
    }
}
