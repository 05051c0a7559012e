/*
 * Plain provider of the application's Resources, read from the context provider on every get.
 * DaggerAppComponent keeps it unwrapped and hands it to the route summary formatter factory.
 */
package ndrive;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;
import javax.inject.Provider;

public final class ResourcesFactory implements Provider<Resources> {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Resources get() {
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Resources resources = context.getResources();
        Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }
}
