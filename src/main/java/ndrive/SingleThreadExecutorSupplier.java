package ndrive;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier extends LambdaBase implements Supplier0 {
   public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();

   public SingleThreadExecutorSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Executors.newSingleThreadExecutor();
   }
}
