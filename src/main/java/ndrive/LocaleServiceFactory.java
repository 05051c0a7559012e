/*
 * Provider of two bindings built from the module alone, chosen by kind: kind 0 builds the locale
 * service, the native licensing store (LibLicensingMi9) that the language service's LicenseManager2
 * wraps; every other kind builds the app's settings store (PersistentSettings), which the
 * component hands out as rxSchedulers. Each get builds a new instance; the module is only checked
 * for null.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;

import java.util.Objects;
import javax.inject.Provider;

public final class LocaleServiceFactory implements Provider {
    public final AppModule module;
    public final int kind;

    public LocaleServiceFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Objects.requireNonNull(module);
                return new LibLicensingMi9();
            default:
                Objects.requireNonNull(module);
                return new PersistentSettings();
        }
    }
}
