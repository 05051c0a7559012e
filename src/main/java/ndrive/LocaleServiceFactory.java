/*
 * Provider of two bindings built from the module alone, chosen by kind: kind 0 builds the locale
 * service; every other kind builds the app's settings store (PersistentSettings), which the
 * component hands out as rxSchedulers. Each get builds a new instance; the module is only checked
 * for null.
 */
package ndrive;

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
                return new LocaleService();
            default:
                Objects.requireNonNull(module);
                return new PersistentSettings();
        }
    }
}
