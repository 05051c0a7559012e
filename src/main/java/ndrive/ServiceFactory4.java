/*
 * Builds one of five objects from two injected providers, with the kind fixed at construction
 * choosing which. Every get reads both providers anew and casts the values to the kind's types:
 * kind 0 pairs a forwarder with an Executor, 1 builds a ProviderSource, 2 an ExecutorWrapper, 3 a
 * ProviderWithScheduler and any other kind a ContextProvider. Kinds 3 and 4 from the static
 * factories take DefaultModules.DEFAULT as the first provider, which must then yield an AdSource.
 */
package ndrive;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ServiceFactory4 implements Provider3 {
    public final int kind;
    public final Provider first;
    public final Provider second;

    @Override
    public final Object get() {
        // Unlike ProviderFactory6, kind 2 here reads its Executor from the first provider.
        switch (this.kind) {
            case 0: {
                AdEventForwarder forwarder = (AdEventForwarder) this.first.get();
                Executor executor = (Executor) this.second.get();
                return new ListWrapper<>(forwarder, executor);
            }
            case 1: {
                Preferences preferences = (Preferences) this.first.get();
                Storage storage = (Storage) this.second.get();
                return new ProviderSource(preferences, storage);
            }
            case 2: {
                Executor executor = (Executor) this.first.get();
                Fetcher fetcher = (Fetcher) this.second.get();
                return new ExecutorWrapper(executor, fetcher);
            }
            case 3: {
                AdSource adSource = (AdSource) this.first.get();
                ThrottleState throttleState = (ThrottleState) this.second.get();
                return new ProviderWithScheduler(adSource, throttleState);
            }
            // Reached by kind 4 and by any kind outside 0 to 3.
            default: {
                AdSource adSource = (AdSource) this.first.get();
                Context context = (Context) this.second.get();
                return new ContextProvider(adSource, context);
            }
        }
    }

    /**
     * Providers come first and kind last; kind 2 has no forKind method and is reached through this
     * constructor.
     */
    public ServiceFactory4(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public static ServiceFactory4 forKind1(Provider provider2, Provider provider22) {
        return new ServiceFactory4(provider2, provider22, 1);
    }

    public static ServiceFactory4 forKind3(Provider provider2) {
        return new ServiceFactory4(DefaultModules.DEFAULT, provider2, 3);
    }

    public static ServiceFactory4 forKind4(Provider provider2) {
        return new ServiceFactory4(DefaultModules.DEFAULT, provider2, 4);
    }

    public static ServiceFactory4 forKind0(Provider provider2, Provider provider22) {
        return new ServiceFactory4(provider2, provider22, 0);
    }
}
