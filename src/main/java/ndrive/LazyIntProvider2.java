/*
 * Reports a count from the value jj4 holds, built from DefaultValueSupplier.INSTANCE, and reads it
 * as an int on every getCount call through one shared instance.
 */
package ndrive;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyIntProvider2 extends IntProvider {
    public static final LazyIntProvider2 INSTANCE = new LazyIntProvider2();
    public static final Lazy lazyValue = LazyKt.lazy(DefaultValueSupplier.INSTANCE);

    @Override
    public final int getCount() {
        return ((Number) lazyValue.getValue()).intValue();
    }
}
