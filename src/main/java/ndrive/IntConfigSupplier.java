package ndrive;

public final class IntConfigSupplier implements Supplier2 {
   public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

   @Override
   public final Object get() {
      FlagValue flag = FeatureFlags.DEFAULT;
      return (int) ((TimeProvider) FlagRegistry.INSTANCE.supplier.get()).getTimeMillis();
   }
}
