/*
 * Singleton supplier that returns the result obtained from the shared proto supplier's current
 * value.
 */
package ndrive;

public final class FlagValueSupplier implements Supplier2 {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        FlagValue flagValue = FlagDefaults.current;
        return ((ProtoResult) ProtoSupplier.instance.supplier.get()).get();
    }
}
