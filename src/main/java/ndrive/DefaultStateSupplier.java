/*
 * Singleton zero-argument function returning a new PendingState(null, false) on every call, never
 * a shared instance.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class DefaultStateSupplier extends Lambda implements ZeroArgFunction {
    public static final DefaultStateSupplier instance = new DefaultStateSupplier();

    public DefaultStateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PendingState(null, false);
    }
}
