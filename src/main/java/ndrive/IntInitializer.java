/*
 * Initializer of LazyIntProvider's lazy int. Like DefaultIntValue's Code230Supplier it read the hidden table
 * (StringLookup), which is not in the first commit and is left empty: the key it used is not in
 * the code, so it fails when the value is first asked for.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class IntInitializer extends Lambda implements ZeroArgFunction {
    public static final IntInitializer INSTANCE = new IntInitializer();

    public IntInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("not in the first commit");
    }
}
