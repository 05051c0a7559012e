/*
 * Provider that builds a new LocationLogger on each get from the StorageState that kxProvider
 * returns. The module is only null-checked, after that fetch.
 */
package ndrive;

import java.util.Objects;

public final class LocationLoggerProvider implements AppProvider {
  public final AppModule module;
  public final AppProvider<StorageState> kxProvider;
  public LocationLoggerProvider(AppModule module, AppProvider<StorageState> kxProvider) {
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
