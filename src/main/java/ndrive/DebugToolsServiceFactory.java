/*
 * Provider of the debug tools service (DebugStore, also a startup step): a DebugToolsService over
 * the remote config. The context, file resolver and stored settings providers are kept but not
 * asked. Each get builds a new instance; the module is only checked for null, after the provider
 * has been asked.
 */
package ndrive;

import java.util.Objects;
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
        SessionManager config = (SessionManager) remoteConfig.get();
        Objects.requireNonNull(module);
        return new DebugToolsService(config);
    }
}
