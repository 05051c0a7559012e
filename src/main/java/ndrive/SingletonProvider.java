/*
 * Supplies FlagSet values through the static INSTANCE. The constructor wraps a ProtoWrapper
 * over a new DefaultFlagSet in SupplierUtils.memoize. get casts whatever that supplier returns to
 * FlagSet.
 */
package ndrive;

public final class SingletonProvider implements Supplier2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final Supplier2 supplier;

    public SingletonProvider() {
        DefaultFlagSet flagSet = new DefaultFlagSet();
        ProtoWrapper instanceSupplier = new ProtoWrapper(flagSet);
        this.supplier = SupplierUtils.memoize(instanceSupplier);
    }

    @Override
    public final FlagSet get() {
        return (FlagSet) this.supplier.get();
    }
}
