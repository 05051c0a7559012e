/*
 * Shared single instance that returns FlagValues from a supplier wrapping FlagDefaults.
 */
package ndrive;

public final class SharedProvider implements Supplier2 {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final Supplier2 supplier = CommonUtils2.wrapSerializable(new ProtoWrapper(new FlagDefaults()));

    public static void initialize() {
        // Calls provide().value() once and discards the result, so that work happens at this call.
        INSTANCE.provide().value();
    }

    @Override
    public final FlagValues provide() {
        return (FlagValues) this.supplier.provide();
    }
}
