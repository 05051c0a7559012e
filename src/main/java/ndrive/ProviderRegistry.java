/*
 * Singleton item list whose count comes from a lazily computed sdkVersion value and whose items
 * are a fixed set of eight providers.
 */
package ndrive;

import java.util.Arrays;
import java.util.List;

public final class ProviderRegistry extends ItemListHolder {
  public static final ProviderRegistry instance;
  public static final SynchronizedLazy sdkVersion;

  static {
    ProviderRegistry registry = new ProviderRegistry();
    instance = registry;
    SdkVersionInitializer initializer = SdkVersionInitializer.INSTANCE;
    sdkVersion = new SynchronizedLazy<>(initializer);
  }

  @Override
  public final int getCount() {
    // The lazy value is unboxed as a Number, so the initializer must produce one.
    return ((Number)sdkVersion.getValue()).intValue();
  }

  @Override
  public final List getItems() {
    // The array is rebuilt on every call and always keeps this order.
    return Arrays.asList(new RegistryEntry[]{ItemProvider1.instance, ItemProvider2.instance, ItemProvider3.instance, LazyIntValue.instance, DefaultIntValue.INSTANCE, ItemProvider4.instance, ItemProvider5.instance, LazyIntProvider.INSTANCE});
  }
}
