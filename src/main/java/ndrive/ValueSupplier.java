/*
 * Stateless zero-argument function. Its invoke returns StringLookup.lookupInt for one fixed key,
 * and INSTANCE is the shared copy.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements ZeroArgFunction {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    public ValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupInt(4115587);
    }
}
