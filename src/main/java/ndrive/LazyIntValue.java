package ndrive;

public final class LazyIntValue extends RegistryEntry {

    public static final LazyIntValue INSTANCE = new LazyIntValue();
    public static final LazyIntValue instance = INSTANCE;
    public static final SynchronizedLazy lazyValue;

    static {
        IntValueInitializer initializer = IntValueInitializer.INSTANCE;
        lazyValue = new SynchronizedLazy<>(initializer);
    }

    @Override
    public final int getInt() {
        return ((Number) lazyValue.getValue()).intValue();
    }
}
