/*
 * Shared supplier whose invoke returns GsonLiteParser.lookupInt for a fixed key, looked up again
 * on each call.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier extends Lambda implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return GsonLiteParser.lookupInt(66125);
    }
}
