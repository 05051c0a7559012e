/*
 * Singleton whose count comes from a jj4 built around DefaultCountInitializer. getCount reads that
 * value as a Number and returns its int part.
 */
package ndrive;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultCountProvider extends CountProvider {
    public static final DefaultCountProvider INSTANCE = new DefaultCountProvider();
    public static final Lazy countLazy = LazyKt.lazy(DefaultCountInitializer.INSTANCE);

    @Override
    public final int getCount() {
        return ((Number) countLazy.getValue()).intValue();
    }

    public DefaultCountProvider() {
    }
}
