/*
 * Singleton that returns the string StringLookup gives for the key "add_on" on every invoke.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AddOnTagSupplier extends Lambda implements Function0 {
    public static final AddOnTagSupplier INSTANCE = new AddOnTagSupplier();

    public AddOnTagSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupString("add_on");
    }
}
