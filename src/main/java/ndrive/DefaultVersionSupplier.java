/*
 * Zero-argument function, shared through INSTANCE, that returns the value StringLookup.lookupInt
 * gives for one fixed key each time it is invoked.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class DefaultVersionSupplier extends Lambda implements ZeroArgFunction {
    public static final DefaultVersionSupplier INSTANCE = new DefaultVersionSupplier();

    public DefaultVersionSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupInt(6173151);
    }
}
