/*
 * Shared singleton zero-argument function; every invoke returns StringLookup.lookupInt called with
 * the same fixed argument.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ConstantProvider extends Lambda implements ZeroArgFunction {
    public static final ConstantProvider INSTANCE;

    static {
        INSTANCE = new ConstantProvider();
    }

    public ConstantProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupInt(7237);
    }
}
