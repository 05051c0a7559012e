/*
 * Stateless supplier that reads the current availability flag from the registry's supplier on
 * every call to get.
 */
package ndrive;

public final class ConfigValueSupplier implements Supplier2 {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        return ((AvailabilityCheck) FlagRegistry.INSTANCE.supplier.get()).isAvailable();
    }
}
