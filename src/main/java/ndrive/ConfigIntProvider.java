/*
 * Supplies the current value of FlagSupplier's instance flag, cast to int, as this sink's value.
 */
package ndrive;

public final class ConfigIntProvider implements Supplier2 {
    public static final ConfigIntProvider INSTANCE = new ConfigIntProvider();

    @Override
    public final Object get() {
        return (int) FlagSupplier.instance.get().numericValue();
    }
}
