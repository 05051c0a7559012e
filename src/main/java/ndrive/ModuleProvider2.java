/*
 * Returns an instance picked by kind: kind 0 gives a new MapInitializer, and every other kind
 * gives SchedulerFactory's default Scheduler. Both paths first check that module is non-null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class ModuleProvider2 implements Provider {
    public final AppModule module;
    public final int kind;

    public ModuleProvider2(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                Objects.requireNonNull(module);
                return new MapInitializer();
            default:
                Objects.requireNonNull(module);
                Scheduler scheduler = SchedulerFactory.defaultScheduler();
                // A null default scheduler throws NullPointerException with this message instead
                // of being returned.
                return Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
