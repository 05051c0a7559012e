/*
 * Provider of two bindings chosen by kind: kind 0 the online search aggregator (SearchSource) from
 * connectivity, location, search client and the four online sources; kind 1 the launch action
 * handler (NavAction) from the place resolver, route calculation, place actions, fragment
 * navigator, intents, tagging and presenter state. Missing products: neither has an
 * implementation.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class OnlineSearchAggregatorFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final int kind;

    public OnlineSearchAggregatorFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("OnlineSearchAggregatorFactory kind " + kind);
    }
}
