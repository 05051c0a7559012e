/*
 * Provider that builds a new ExternalIntentLauncher on each get() from a ConnectivityListener
 * and a FileResolver taken from the two providers. Both providers run before the module is
 * null-checked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class DependencyFactory implements Provider {
    public final Provider<ConnectivityListener> firstProvider;
    public final AppModule module;
    public final Provider<FileResolver> secondProvider;

    @Override
    public final Object get() {
        AppModule module = this.module;
        ConnectivityListener listener = firstProvider.get();
        FileResolver resolver = secondProvider.get();
        Objects.requireNonNull(module);
        return new ExternalIntentLauncher(listener, resolver);
    }

    public DependencyFactory(AppModule appModule, Provider<ConnectivityListener> listenerProvider, Provider<FileResolver> resolverProvider) {
        this.module = appModule;
        this.firstProvider = listenerProvider;
        this.secondProvider = resolverProvider;
    }
}
