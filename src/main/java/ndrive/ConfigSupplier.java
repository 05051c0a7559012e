/*
 * Singleton provider: each call to zza returns the current value of FlagSource.INSTANCE.
 */
package ndrive;

public final class ConfigSupplier implements ValueProvider {
  public static final ConfigSupplier INSTANCE = new ConfigSupplier();

  @Override
  public final Object zza() {
    FlagConfig config = FlagRegistry.DEFAULT;
    return FlagSource.INSTANCE.zza().value();
  }
}
