/*
 * One provider class serves two bindings, chosen by type. Type 0 builds a ContextComponent from a
 * Context and a FeatureHolder's features. Any other type builds an event Set from a listener
 * holder and an executor. The two wrapped providers supply those inputs, so what each provider
 * means depends on type. Every get call asks both providers again.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProviderFactory9 implements Provider4 {
    public final int type;
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderFactory9(Object module, Provider firstProvider, Provider secondProvider, int type) {
        this.type = type;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                FeatureHolder holder = (FeatureHolder) this.secondProvider.get();
                return new ContextComponent(context, holder.features);
            }
            default: {
                Set eventSet = MiscUtils.createEventSet((EventListenerHolder) this.firstProvider.get(), (Executor) this.secondProvider.get());
                // A null set fails immediately with a NullPointerException instead of reaching
                // consumers.
                Objects.requireNonNull(eventSet, "Cannot return null from a non-@Nullable @Provides method");
                return eventSet;
            }
        }
    }

    public static ProviderFactory9 createForContext(CoordinateHelper coordinateHelper, Provider contextProvider, Provider holderProvider) {
        return new ProviderFactory9(coordinateHelper, contextProvider, holderProvider, 0);
    }

    public static ProviderFactory9 createForSet(MiscUtils miscUtils, Provider listenerProvider) {
        // The executor side is fixed to ExecutorProviders.DEFAULT, and only the listener provider
        // varies.
        ExecutorProvider executorProvider = ExecutorProviders.DEFAULT;
        return new ProviderFactory9(miscUtils, listenerProvider, executorProvider, 1);
    }
}
