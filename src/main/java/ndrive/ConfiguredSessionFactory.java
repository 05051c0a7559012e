/*
 * Builds a new ConfiguredSession on each get. Its inputs are the SessionConfig from
 * ParcelWriter.defaultInstance, the supplied context and string, and the AdSource from
 * ModuleProvider3.provideAdLoader. Either cast throws if those calls return other types.
 */
package ndrive;

import android.content.Context;
import javax.inject.Provider;

public final class ConfiguredSessionFactory implements Provider4 {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public ConfiguredSessionFactory(Provider contextProvider,
      Provider stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public final Object get() {
    SessionConfig b = (SessionConfig) ParcelWriter.defaultInstance.get();
    Context context = contextProvider.get();
    String str = stringProvider.get();
    AdSource withAdId = (AdSource) ModuleProvider3.provideAdLoader();
    return new ConfiguredSession(b, context, str, withAdId);
  }
}
