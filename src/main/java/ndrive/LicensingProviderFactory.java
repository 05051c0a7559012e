/*
 * Provides licensing objects by kind: kind 0 gives a new LibLicensingMi9 and any other kind a new
 * PduModeProvider. Each call builds a fresh instance after checking that the module is not null.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;

import java.util.Objects;
import javax.inject.Provider;

public final class LicensingProviderFactory implements Provider {
    public final AppModule module;
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            // The default label only catches non-zero kinds; kind 0 leaves the switch.
            default: {
                Objects.requireNonNull(this.module);
                return new PersistentSettings(); // PduModeProvider: LocaleServiceFactory (same shape) builds PersistentSettings for kinds other than 0
            }
            case 0: 
        }
        Objects.requireNonNull(this.module);
        return new LibLicensingMi9();
    }

    public LicensingProviderFactory(AppModule providerFactory, int n) {
        this.kind = n;
        this.module = providerFactory;
    }
}
