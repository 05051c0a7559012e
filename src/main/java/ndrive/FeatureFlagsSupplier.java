/*
 * A singleton supplier of FeatureFlags. The constructor wraps a new FeatureFlagsImpl in a
 * ProtoWrapper and then in wrapSerializable, and get forwards to that delegate and casts the
 * result.
 */
package ndrive;

public final class FeatureFlagsSupplier implements Supplier2 {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final Supplier2 delegate;

    public FeatureFlagsSupplier() {
        FeatureFlagsImpl flags = new FeatureFlagsImpl();
        ProtoWrapper wrapper = new ProtoWrapper(flags);
        this.delegate = CommonUtils2.wrapSerializable(wrapper);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.delegate.get();
    }
}
