/*
 * A shared singleton supplier whose invoke always returns the boxed Integer 281.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements ZeroArgFunction {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    public ConstantSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 281;
    }
}
