/*
 * Provider of the running com.sysator.app.Application, the one the module was built with. The
 * lifecycle, help center, keep-screen-on and reminder factories take it.
 */
package ndrive;

import com.sysator.app.Application;

import java.util.Objects;
import javax.inject.Provider;

public final class ApplicationProvider implements Provider<Application> {
    public final AppModule module;

    public ApplicationProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Application get() {
        return Objects.requireNonNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
    }
}
