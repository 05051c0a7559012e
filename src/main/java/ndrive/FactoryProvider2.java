/*
 * Provider3 that, on every get, fetches a listener from provider and pairs it with
 * AdExecutors.DEFAULT. kind picks the cast: 0 expects an AdLoadListener and any other value an
 * AdEventSink.
 */
package ndrive;

import javax.inject.Provider;

public final class FactoryProvider2 implements Provider3 {
    public final int kind;
    public final Object factoryArg;
    public final Provider provider;

    @Override
    public final Object get() {
        // Each call makes a new ListenerPair and calls provider.get again. A listener of the wrong
        // type fails with ClassCastException.
        switch (kind) {
            case 0: {
                AdLoadListener listener = (AdLoadListener) provider.get();
                return new ListWrapper<>(listener, AdExecutors.DEFAULT);
            }
            default: {
                AdEventSink listener = (AdEventSink) provider.get();
                return new ListWrapper<>(listener, AdExecutors.DEFAULT);
            }
        }
    }

    public FactoryProvider2(Object delegatingFactory, Provider provider, int kind) {
        this.kind = kind;

        factoryArg = delegatingFactory;
        this.provider = provider;
    }

    /**
     * The factory methods fix kind: 1 for the parcel-writer form and 0 for the listener-module
     * form.
     */
    public static FactoryProvider2 forParcelWriter(ParcelWriter writer, Provider provider2) {
        return new FactoryProvider2(writer, provider2, 1);
    }

    public static FactoryProvider2 forListenerModule(ListenerModule module, Provider provider2) {
        return new FactoryProvider2(module, provider2, 0);
    }

}
