/*
 * On every get, returns value() of the ServiceFlags that ServiceFlagProvider's shared supplier
 * provides.
 */
package ndrive;

public final class ServiceSupplier implements Supplier2 {
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();

    @Override
    public final Object get() {
        FlagNamespace namespace = FlagRegistry.DEFAULT;
        return ((ServiceFlags) ServiceFlagProvider.INSTANCE.supplier.provide()).value();
    }
}
