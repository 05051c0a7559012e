/*
 * Supplies the current value of FlagSupplier's instance flag, cast to int, as this sink's value.
 */
package ndrive;

public final class ConfigIntProvider implements Sink {
    public static final ConfigIntProvider INSTANCE = new ConfigIntProvider();

    @Override
    public final Object value() {
        return (int) FlagSupplier.instance.get().numericValue();
    }
}
