/*
 * Shares one static instance whose get returns a ProviderConfig taken from a delegate. The
 * delegate is built in the constructor by wrapping a ProtoWrapper around a ProviderConfigFactory.
 */
package ndrive;

public final class LazyProviderHolder implements Supplier2 {
    public static final LazyProviderHolder instance = new LazyProviderHolder();

    public final Supplier2 delegate;

    public LazyProviderHolder() {
        ProviderConfigFactory factory = new ProviderConfigFactory();
        ProtoWrapper wrapper = new ProtoWrapper(factory);
        delegate = CommonUtils2.wrapSerializable(wrapper);
    }

    @Override
    public final ProviderConfig get() {
        // The result is cast, so a delegate value that is not a ProviderConfig throws
        // ClassCastException here.
        return (ProviderConfig) delegate.get();
    }
}
