/*
 * Builds a navigation view model by asking all five providers for fresh values on every get,
 * filling a component builder obtained from the parent, and returning the view model the built
 * component provides.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class NavigationViewModelFactory implements Provider4 {

    public final Provider<ParentComponent> parentProvider;

    public final Provider<NavigationScope.Factory> scopeFactoryProvider;

    public final Provider<NavigationConfig> configProvider;

    public final Provider<NavigationSettings> settingsProvider;

    public final Provider<Identity2> identityProvider;

    public NavigationViewModelFactory(Provider<ParentComponent> provider, Provider<NavigationScope.Factory> provider2, Provider<NavigationConfig> provider3, Provider<NavigationSettings> provider4, Provider<Identity2> provider5) {
        this.parentProvider = provider;
        this.scopeFactoryProvider = provider2;
        this.configProvider = provider3;
        this.settingsProvider = provider4;
        this.identityProvider = provider5;
    }

    /**
     * Scope, config and settings must be set on the builder before build; the builder, config and
     * settings are null-checked first, so a missing value fails here rather than inside the
     * component. The route and display modules always get null, and the identity module wraps
     * whatever identityProvider returned.
     */
    @Override
    public final Object get() {
        ParentComponent parent = this.parentProvider.get();
        NavigationScope.Factory scopeFactory = this.scopeFactoryProvider.get();
        NavigationConfig config = this.configProvider.get();
        NavigationSettings settings = this.settingsProvider.get();
        Identity2 identity = this.identityProvider.get();
        NavigationComponentBuilder builder = parent.navigationBuilder();
        NavigationScope scope = scopeFactory.create();
        Objects.requireNonNull(builder);
        builder.scope = scope;
        Objects.requireNonNull(config);
        builder.config = config;
        Objects.requireNonNull(settings);
        builder.settings = settings;
        builder.routeModule = new RouteModule(null);
        builder.identityModule = new IdentityModule(identity);
        builder.displayModule = new DisplayModule(null);
        NavigationViewModel viewModel = ((NavigationComponent) builder.build()).viewModelProvider.get();
        // A null view model is rejected with the message used for non-nullable provider methods.
        Objects.requireNonNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
