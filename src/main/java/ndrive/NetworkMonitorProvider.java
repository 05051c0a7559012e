/*
 * Provider that builds a new NetworkMonitor on each get from the context that contextProvider
 * supplies. The module is only checked for null, after the context has been fetched.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class NetworkMonitorProvider implements Provider {
  public final AppModule module;
  public final Provider<Context> contextProvider;
  public NetworkMonitorProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  @Override
  public final Object get() {
    AppModule a = module;
    Context context = contextProvider.get();
    Objects.requireNonNull(a);
    return new NetworkMonitor(context);
  }
}
