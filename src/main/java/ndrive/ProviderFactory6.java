/*
 * A provider that builds one of four objects from two injected providers, chosen by the kind fixed
 * at construction. Each get call reads both providers anew, casts the values to the types its kind
 * expects and wraps them: kinds 0 and 2 pair a source with an Executor in a ListWrapper, kind 1
 * builds a LifecycleWrapper and any other kind builds a DatabaseTask. The static forKind methods
 * fix the kind.
 */
package ndrive;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProviderFactory6 implements Provider3 {
    /**
     * Selects the branch in get; any value other than 0, 1 and 2 reaches the default branch.
     */
    public final int kind;
    public final Provider primary;
    public final Provider secondary;

    public ProviderFactory6(Provider primary, Provider secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ConfigSource configSource = (ConfigSource) this.primary.get();
                Executor executor = (Executor) this.secondary.get();
                return new ListWrapper<>(configSource, executor);
            }
            case 1: {
                Lifecycle lifecycle = (Lifecycle) this.primary.get();
                ResultHolder resultHolder = (ResultHolder) this.secondary.get();
                return new LifecycleWrapper(lifecycle, resultHolder);
            }
            case 2: {
                ProviderSource providerSource = (ProviderSource) this.primary.get();
                Executor executor = (Executor) this.secondary.get();
                return new ListWrapper<>(providerSource, executor);
            }
            // Reached by kind 3 and by any kind outside 0 to 2.
            default: {
                DatabaseSource databaseSource = (DatabaseSource) this.primary.get();
                AdSource adSource = (AdSource) this.secondary.get();
                return new DatabaseTask(databaseSource, adSource);
            }
        }
    }

    /**
     * The caller supplies only the source provider; the executor comes from
     * DefaultModules.DEFAULT, which must yield an Executor or the cast in get throws
     * ClassCastException.
     */
    public static ProviderFactory6 forKind2(Provider provider2) {
        return new ProviderFactory6(provider2, DefaultModules.DEFAULT, 2);
    }

    public static ProviderFactory6 forKind1(Provider provider2, Provider provider22) {
        return new ProviderFactory6(provider2, provider22, 1);
    }

    public static ProviderFactory6 forKind0(Provider provider2) {
        return new ProviderFactory6(provider2, DefaultModules.DEFAULT, 0);
    }

    public static ProviderFactory6 forKind3(Provider provider2, Provider provider22) {
        return new ProviderFactory6(provider2, provider22, 3);
    }
}
