/*
 * Zero-argument function that returns StringLookup.lookupInt(230) on each call; INSTANCE is a
 * shared instance with no state.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class Code230Supplier extends Lambda implements ZeroArgFunction {
    public static final Code230Supplier INSTANCE = new Code230Supplier();

    public Code230Supplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupInt(230);
    }
}
