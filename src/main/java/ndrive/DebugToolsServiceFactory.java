/*
 * Provider of the debug tools service (DebugStore, also a startup step). Missing product: no DebugStore
 * implementation exists.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class DebugToolsServiceFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider remoteConfig;
    public final Provider fileResolver;
    public final Provider rxSchedulers;

    public DebugToolsServiceFactory(AppModule module, Provider context, Provider remoteConfig, Provider fileResolver, Provider rxSchedulers) {
        this.module = module;
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.fileResolver = fileResolver;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DebugToolsServiceFactory");
    }
}
