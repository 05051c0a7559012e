/*
 * Provider of the install referrer startup step from the context. Missing product: no install-referrer
 * client exists in the app code.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class InstallReferrerServiceFactory implements Provider {
    public final AppModule module;
    public final Provider context;

    public InstallReferrerServiceFactory(AppModule module, Provider context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("InstallReferrerServiceFactory");
    }
}
