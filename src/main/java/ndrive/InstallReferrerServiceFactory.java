/*
 * Provider of the install referrer startup step from the context: no install-referrer client exists
 * in the app code, so the step is the plain ConstantFalseProvider, which shows nothing and lets the
 * next step run. Each get builds a new one; the context is not read, the module only checked for null.
 */
package ndrive;

import java.util.Objects;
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
        Objects.requireNonNull(module);
        return new ConstantFalseProvider();
    }
}
