/*
 * Shares one instance whose int is unboxed from the Number held by a SynchronizedLazy built over
 * Code230Supplier.
 */
package ndrive;

public final class DefaultIntValue extends RegistryEntry {
    public static final DefaultIntValue INSTANCE = new DefaultIntValue();
    public static final SynchronizedLazy lazyValue;

    static {
        Code230Supplier supplier = Code230Supplier.INSTANCE;
        lazyValue = new SynchronizedLazy<>(supplier);
    }

    @Override
    public final int getInt() {
        return ((Number) lazyValue.getValue()).intValue();
    }
}
