/*
 * Provider of the app-wide FileResolver.Builder, made from the application Context. The builder
 * follows the started activity through the Application's lifecycle callbacks, so
 * DaggerAppComponent keeps one (LazySingleton) and hands it to MainActivity and to
 * FileResolverFactory. The module is only checked for null, after the context has been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class FileResolverBuilderFactory implements Provider<FileResolver.Builder> {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public FileResolverBuilderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final FileResolver.Builder get() {
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        return new FileResolver.Builder(context);
    }
}
