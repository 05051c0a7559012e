/*
 * Zero-argument function, shared as INSTANCE, that returns the ConstantTable entry for one fixed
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
        return ConstantTable.get(613642);
    }
}
