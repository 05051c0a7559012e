/*
 * Provider of two bindings built from the module alone, chosen by kind: kind 1 builds the store
 * configuration, the RsaSignatureVerifier the store service checks license signatures with. Kind 0
 * builds the ads consent service, the SessionFactory AdsManager2 creates its ad provider session
 * with (ViewFactory: the Google ads SDK manager, AdsManager). Each get builds a new instance; the
 * module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class AdsConsentServiceFactory implements Provider {
    public final AppModule module;
    public final int kind;

    public AdsConsentServiceFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                Objects.requireNonNull(module);
                return new RsaSignatureVerifier();
            default:
                Objects.requireNonNull(module);
                return new ViewFactory();
        }
    }
}
