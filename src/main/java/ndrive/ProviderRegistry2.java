/*
 * Resolves a result-list factory for a key, checking sources in a fixed order. Direct providers
 * always win. After that the lookup depends on the type, and any type other than 1 or 4 gets null.
 * Factories found in the other maps or in the fallback registry are wrapped in a MappingFactory
 * whose output passes through the ResultList constructor, so callers always receive a factory of
 * ResultList.
 */
package ndrive;

import java.util.Map;
import javax.inject.Provider;

public final class ProviderRegistry2 implements Registry<ResultList> {
    public final Map<String, Factory<ResultList>> providers;
    public final Map<String, Factory<ProviderEntry>> secondaryProviders;
    public final Map<String, AsyncFactory<ProviderEntry>> lazyProviders;
    public final Provider<Registry<FallbackEntry>> fallbackProvider;
    public final ProviderConfig providerConfig;

    public ProviderRegistry2(Map<String, Factory<ResultList>> providers, Map<String, Factory<ProviderEntry>> secondaryProviders, Map<String, AsyncFactory<ProviderEntry>> lazyProviders, Provider<Registry<FallbackEntry>> fallbackProvider, ProviderConfig providerConfig) {
        this.providers = providers;
        this.secondaryProviders = secondaryProviders;
        this.lazyProviders = lazyProviders;
        this.fallbackProvider = fallbackProvider;
        this.providerConfig = providerConfig;
    }

    @Override
    public final Factory<ResultList> resolve(int type, String key) {
        Factory<ResultList> factory = providers.get(key);
        if (factory != null) {
            return factory;
        }
        // Type 4 checks the lazy providers before the secondary ones; type 1 asks the fallback registry
        if (type != 1) {
            if (type != 4) {
                return null;
            }
            AsyncFactory lazyFactory = lazyProviders.get(key);
            if (lazyFactory != null) {
                return new MappingFactory<>(lazyFactory, ResultList::new);
            }
            Factory secondaryFactory = this.secondaryProviders.get(key);
            if (secondaryFactory != null) {
                return new MappingFactory<>(secondaryFactory, ResultList::new);
            }
            return null;
        }
        // Without fallback settings the fallback registry is never fetched, so type 1 resolves
        // only from the direct providers.
        if (providerConfig.fallbackSettings == null) {
            return null;
        }
        // The same type and key are passed on. For example, type 1 with key "x" missing locally
        // becomes a fallback resolve(1, "x"), and a null result there returns null here.
        Factory fallbackFactory = fallbackProvider.get().resolve(type, key);
        if (fallbackFactory == null) {
            return null;
        }
        return new MappingFactory<>(fallbackFactory, ResultList::new);
    }
}
