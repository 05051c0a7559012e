/*
 * Provider that builds a new LocationLogger on each get from the StorageState that kxProvider
 * returns. The module is only null-checked, after that fetch.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class LocationLoggerProvider implements Provider {
  public final AppModule module;
  public final Provider<StorageState> kxProvider;
  public LocationLoggerProvider(AppModule module, Provider<StorageState> kxProvider) {
    this.module = module;
    this.kxProvider = kxProvider;
  }
  @Override
  public final Object get() {
    AppModule a = module;
    StorageState kx = kxProvider.get();
    Objects.requireNonNull(a);
    return new LocationLogger(kx);
  }
}
