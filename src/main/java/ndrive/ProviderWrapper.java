package ndrive;

public final class ProviderWrapper {
   public final LazyState sink;
   public final p48 source;
   public final int maxSize;

   public static ProviderWrapper wrap(p48 source) {
      return new ProviderWrapper(new LazyState(source));
   }

   public ProviderWrapper(LazyState sink) {
      p48 source = ui8.d;
      this.sink = sink;
      this.source = source;
      this.maxSize = Integer.MAX_VALUE;
   }
}
