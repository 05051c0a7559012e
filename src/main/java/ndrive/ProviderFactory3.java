/*
 * Provider that builds a new CategoryRepository on every get call. It pulls a route engine, a
 * route history and a navigation service from its three providers in that order. No instance is
 * cached here, so whether those dependencies are shared depends only on the providers themselves.
 */
package ndrive;

public final class ProviderFactory3 implements Provider2 {
  public final AppModule module;

  public final Provider2<RouteEngine> routeEngineProvider;

  public final Provider2<RouteHistory> routeHistoryProvider;

  public final Provider2<NavigationService> navigationServiceProvider;

  public ProviderFactory3(
      AppModule module,
      Provider2<RouteEngine> routeEngineProvider,
      Provider2<RouteHistory> routeHistoryProvider,
      Provider2<NavigationService> navigationServiceProvider) {
    this.module = module;
    this.routeEngineProvider = routeEngineProvider;
    this.routeHistoryProvider = routeHistoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public final Object get() {
    RouteEngine routeEngine = routeEngineProvider.get();
    RouteHistory routeHistory = routeHistoryProvider.get();
    NavigationService navigationService = navigationServiceProvider.get();
    return new CategoryRepository(routeEngine, routeHistory, navigationService);
  }
}
