/*
 * Provider of the time service (EpaContentIndex, the licence manager's clock) from the module alone:
 * each get builds a new EpaContents; the module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class TimeServiceFactory implements Provider {
    public final AppModule module;

    public TimeServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(module);
        return new EpaContents();
    }
}
