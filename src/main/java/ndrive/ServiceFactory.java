/*
 * Builds one of three services on each get, choosing by index and pulling its three inputs from
 * the providers in order.
 */
package ndrive;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider4 {
	public final Provider2 first;
	public final Provider2 second;
	public final Provider2 third;
	public final int index;

	public ServiceFactory(Provider2 first, Provider2 second, Provider2 third, int index) {
		this.index = index;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object get() {
		// Any index other than 0 or 1 builds a loader; providers that don't match the index make
		// the casts fail.
		switch (index) {
			case 0:
				return new ContextSignalSource((Context) this.first.get(), (SignalSettings) this.second.get(), (Executor) this.third.get());
			case 1:
				return new ExecutorSignalSource((Context) this.first.get(), (Executor) this.second.get(), (SignalStore) this.third.get());
			default:
				return ServiceBuilders.buildLoader((Context) this.first.get(), (LoaderSettings) this.second.get(), (AdLoaderCache) this.third.get());
		}
	}
}
