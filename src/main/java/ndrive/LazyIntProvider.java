/*
 * Provides an int that the shared initializer computes on first use and that is cached after that,
 * with SynchronizedLazy guarding the first computation.
 */
package ndrive;

public final class LazyIntProvider extends RegistryEntry
{
    public static final LazyIntProvider INSTANCE;
    public static final SynchronizedLazy lazyValue;
    
    static {
        INSTANCE = new LazyIntProvider();
        final IntInitializer initializer = IntInitializer.INSTANCE;
        lazyValue = new SynchronizedLazy<>(initializer);
    }
    
    @Override
    public int getInt() {
        // The cached value is read as a Number, so any numeric type is narrowed to an int.
        return ((Number)LazyIntProvider.lazyValue.getValue()).intValue();
    }
}
