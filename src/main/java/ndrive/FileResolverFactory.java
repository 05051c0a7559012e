/*
 * Provider of the FileResolver that fragments, presenters and debug services receive: built by the
 * shared FileResolver.Builder, so every resolver uses the same dispatcher. The module is only
 * checked for null, after the builder has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class FileResolverFactory implements Provider<FileResolver> {
    public final AppModule module;
    public final Provider<FileResolver.Builder> builderProvider;

    public FileResolverFactory(AppModule module, Provider<FileResolver.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public final FileResolver get() {
        FileResolver.Builder builder = builderProvider.get();
        Objects.requireNonNull(module);
        return builder.build();
    }
}
