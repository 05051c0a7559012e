/*
 * Provider of the application Context, taken from the Application that the module holds. Almost
 * every platform-facing factory of DaggerAppComponent takes this provider.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class ContextFactory implements Provider<Context> {
    public final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        Context context = module.application.getApplicationContext();
        return Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
