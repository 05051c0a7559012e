/*
 * Builds a new ServiceFactory on every get call from nine dependencies: eight come from providers
 * passed to the constructor, and one from a shared background executor module. Each dependency
 * provider is asked once per get, in the order the factory constructor takes them, so nothing is
 * cached between calls here.
 */
package ndrive;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ServiceFactoryProvider implements Provider4 {
    public final Provider<ServiceClient> clientProvider;
    public final Provider<FeatureHolder> featureHolderProvider;
    public final Provider<ServiceStore> storeProvider;
    public final Provider<ServiceMonitor> monitorProvider;
    public final Provider<ServiceScheduler> schedulerProvider;
    public final Provider<ServiceSettings> settingsProvider;
    public final Provider<Executor> ioExecutorProvider;
    public final Provider<Executor> backgroundExecutor;
    public final Provider<DependencyWrapper> dependencyProvider;

    /**
     * Parameters map in order to client, feature holder, store, monitor, scheduler, settings, IO
     * executor and dependency; the background executor is not a parameter.
     */
    public ServiceFactoryProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        SharedExecutorProvider sharedExecutor = ExecutorModule.backgroundExecutor;
        this.clientProvider = provider;
        this.featureHolderProvider = provider2;
        this.storeProvider = provider3;
        this.monitorProvider = provider4;
        this.schedulerProvider = provider5;
        this.settingsProvider = provider6;
        this.ioExecutorProvider = provider7;
        // The background executor always comes from ExecutorModule.backgroundExecutor.
        this.backgroundExecutor = sharedExecutor;
        this.dependencyProvider = provider8;
    }

    @Override
    public final Object get() {
        ServiceClient client = clientProvider.get();
        FeatureHolder featureHolder = featureHolderProvider.get();
        ServiceStore store = storeProvider.get();
        ServiceMonitor monitor = monitorProvider.get();
        ServiceScheduler scheduler = schedulerProvider.get();
        ServiceSettings settings = settingsProvider.get();
        Executor ioExecutor = ioExecutorProvider.get();
        Executor background = backgroundExecutor.get();
        DependencyWrapper dependency = dependencyProvider.get();
        return new ServiceFactory(client, featureHolder, store, monitor, scheduler, settings, ioExecutor, background, dependency);
    }
}
