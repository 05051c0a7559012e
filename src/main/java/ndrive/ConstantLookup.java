/*
 * Zero-argument function, shared as INSTANCE, that returns the StringLookup integer for one fixed
 * key each time it is invoked.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ConstantLookup extends Lambda implements ZeroArgFunction {
    public static final ConstantLookup INSTANCE;

    static {
        INSTANCE = new ConstantLookup();
    }

    public ConstantLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupInt(613642); // ConstantTable.get: StringLookup.lookupInt (as ValueSupplier)
    }
}
