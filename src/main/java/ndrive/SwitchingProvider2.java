/*
 * Builds a fresh object on every get call, choosing the recipe by kind. Kind 0 wraps the value
 * from dependencyProvider in a DependentService. Any other kind, including the 1 that create
 * always passes, pairs a HelperTask built from source's helper with an Executor taken from
 * dependencyProvider.
 */
package ndrive;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SwitchingProvider2 implements Provider3 {
    public final Object source;               // CoordinateHelper for kind 1
    public final Provider dependencyProvider;
    public final int kind;

    public SwitchingProvider2(Object source, Provider dependencyProvider, int kind) {
        this.source = source;
        this.dependencyProvider = dependencyProvider;
        this.kind = kind;
    }

    public static SwitchingProvider2 create(CoordinateHelper providerMethodScopeProvider, Provider dependencyProvider) {
        return new SwitchingProvider2(providerMethodScopeProvider, dependencyProvider, 1);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                ServiceDependency dep = (ServiceDependency) dependencyProvider.get();
                return new DependentService(dep);
            }
            // Every kind except 0 ends up here, so source must be a CoordinateHelper and
            // dependencyProvider must yield an Executor, or the casts throw ClassCastException.
            default: {
                CoordinateHelper helper = (CoordinateHelper) source;
                Executor exec = (Executor) dependencyProvider.get();
                HelperSource coordinateHelper = (HelperSource) helper.helper;
                return new ListWrapper<>(new HelperTask(coordinateHelper), exec);
            }
        }
    }
}
