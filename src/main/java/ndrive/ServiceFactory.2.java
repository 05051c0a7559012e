/*
 * Builds a DialogService from seven injected providers, asking each provider for its value every
 * time get() is called, so each call yields a new service and nothing is cached here.
 */
package ndrive;

import android.content.Context;

public final class ServiceFactory implements Provider4 {
  public final Provider2<Context> contextProvider;

  public final Provider2<EventStore> ee8Provider;

  public final Provider2<SettingsStore> vd8Provider;

  public final Provider2<NetworkClient> id8Provider;

  public final Provider2<EventTracker> ry7Provider;

  public final Provider2<SessionManager> dg8Provider;

  public final Provider2<String> stringProvider;

  /**
   * Providers are stored as given; none is called until get().
   */
  public ServiceFactory(Provider2<Context> contextProvider, Provider2<EventStore> ee8Provider,
      Provider2<SettingsStore> vd8Provider, Provider2<NetworkClient> id8Provider, Provider2<EventTracker> ry7Provider,
      Provider2<SessionManager> dg8Provider, Provider2<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.ee8Provider = ee8Provider;
    this.vd8Provider = vd8Provider;
    this.id8Provider = id8Provider;
    this.ry7Provider = ry7Provider;
    this.dg8Provider = dg8Provider;
    this.stringProvider = stringProvider;
  }

  @Override
  public final Object get() {
    // Each provider's get() runs once per call, in parameter order.
    return new DialogService(contextProvider.get(), ee8Provider.get(), vd8Provider.get(), id8Provider.get(), ry7Provider.get(), dg8Provider.get(), stringProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static ServiceFactory create(Provider2<Context> contextProvider,
      Provider2<EventStore> ee8Provider, Provider2<SettingsStore> vd8Provider, Provider2<NetworkClient> id8Provider,
      Provider2<EventTracker> ry7Provider, Provider2<SessionManager> dg8Provider, Provider2<String> stringProvider) {
    return new ServiceFactory(contextProvider, ee8Provider, vd8Provider, id8Provider, ry7Provider, dg8Provider, stringProvider);
  }
}
