/*
 * Provider of two bindings chosen by kind: kind 0 builds the LicensingDelegate, the license service,
 * from the maps store; every other kind builds the cor3 session (Cor3Session) from the cor3
 * mux. Each get builds a new instance; the module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class LicenseServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public LicenseServiceFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                LicenseService2 licenseService2 = (LicenseService2) provider1.get();
                Objects.requireNonNull(module);
                return new LicensingDelegate(licenseService2);
            }
            default: {
                Cor3Mux cor3Mux = (Cor3Mux) provider1.get();
                Objects.requireNonNull(module);
                return new Cor3Session(cor3Mux);
            }
        }
    }
}
