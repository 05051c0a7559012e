/*
 * Provider that builds a new CategoryRepository on every get call. It pulls a route engine, a
 * route history and a navigation service from its three providers in that order. No instance is
 * cached here, so whether those dependencies are shared depends only on the providers themselves.
 */
package ndrive;

import javax.inject.Provider;

public final class ProviderFactory3 implements Provider {
  public final AppModule module;

  public final Provider<ProductStore> routeEngineProvider;

  public final Provider<SettingsStore> routeHistoryProvider;

  public final Provider<CoreServiceProvider> navigationServiceProvider;

  public ProviderFactory3(
      AppModule module,
      Provider<ProductStore> routeEngineProvider,
      Provider<SettingsStore> routeHistoryProvider,
      Provider<CoreServiceProvider> navigationServiceProvider) {
    this.module = module;
    this.routeEngineProvider = routeEngineProvider;
    this.routeHistoryProvider = routeHistoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public final Object get() {
    ProductStore routeEngine = routeEngineProvider.get();
    SettingsStore routeHistory = routeHistoryProvider.get();
    CoreServiceProvider navigationService = navigationServiceProvider.get();
    return new CategoryRepository(routeEngine, routeHistory, navigationService);
  }
}
