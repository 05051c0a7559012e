/*
 * Provider of two bindings built from the module alone, chosen by kind: kind 0 builds the boot
 * service, a MapInitializer (Application.onCreate later calls its initialize); every other kind
 * builds the PresenterStateStore that the presenters and the launch action handler share. Each get
 * builds a new instance; the module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class BootServiceFactory implements Provider {
    public final AppModule module;
    public final int kind;

    public BootServiceFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Objects.requireNonNull(module);
                return new MapInitializer();
            default:
                Objects.requireNonNull(module);
                return new PresenterStateStore();
        }
    }
}
