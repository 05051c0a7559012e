/*
 * Builds one of three services on each get, choosing by index and pulling its three inputs from
 * the providers in order.
 *
 * Index 3 builds a DialogService from seven injected providers, asking each provider for its value
 * every time get() is called, so each call yields a new service and nothing is cached here.
 */
package ndrive;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ServiceFactory implements Provider4 {
	public final Provider first;
	public final Provider second;
	public final Provider third;
	public final int index;

  public final Provider<Context> contextProvider;

  public final Provider<EventStore> ee8Provider;

  public final Provider<SettingsStore> vd8Provider;

  public final Provider<NetworkClient> id8Provider;

  public final Provider<EventTracker> ry7Provider;

  public final Provider<SessionManager> dg8Provider;

  public final Provider<String> stringProvider;

	public ServiceFactory(Provider first, Provider second, Provider third, int index) {
		this.index = index;
		this.first = first;
		this.second = second;
		this.third = third;
		this.contextProvider = null;
		this.ee8Provider = null;
		this.vd8Provider = null;
		this.id8Provider = null;
		this.ry7Provider = null;
		this.dg8Provider = null;
		this.stringProvider = null;
	}

  /**
   * Providers are stored as given; none is called until get().
   */
  public ServiceFactory(Provider<Context> contextProvider, Provider<EventStore> ee8Provider,
      Provider<SettingsStore> vd8Provider, Provider<NetworkClient> id8Provider, Provider<EventTracker> ry7Provider,
      Provider<SessionManager> dg8Provider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.ee8Provider = ee8Provider;
    this.vd8Provider = vd8Provider;
    this.id8Provider = id8Provider;
    this.ry7Provider = ry7Provider;
    this.dg8Provider = dg8Provider;
    this.stringProvider = stringProvider;
    this.index = 3;
    this.first = null;
    this.second = null;
    this.third = null;
  }

	@Override
	public final Object get() {
		// Any index other than 0, 1 or 3 builds a loader; providers that don't match the index make
		// the casts fail.
		switch (index) {
			case 0:
				return new ContextSignalSource((Context) this.first.get(), (SignalSettings) this.second.get(), (Executor) this.third.get());
			case 1:
				return new ExecutorSignalSource((Context) this.first.get(), (Executor) this.second.get(), (SignalStore) this.third.get());
			case 3:
				// Each provider's get() runs once per call, in parameter order.
				return new DialogService(contextProvider.get(), ee8Provider.get(), vd8Provider.get(), id8Provider.get(), ry7Provider.get(), dg8Provider.get(), stringProvider.get());
			default:
				return ServiceBuilders.buildLoader((Context) this.first.get(), (LoaderSettings) this.second.get(), (AdLoaderCache) this.third.get());
		}
	}

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static ServiceFactory create(Provider<Context> contextProvider,
      Provider<EventStore> ee8Provider, Provider<SettingsStore> vd8Provider, Provider<NetworkClient> id8Provider,
      Provider<EventTracker> ry7Provider, Provider<SessionManager> dg8Provider, Provider<String> stringProvider) {
    return new ServiceFactory(contextProvider, ee8Provider, vd8Provider, id8Provider, ry7Provider, dg8Provider, stringProvider);
  }
}
