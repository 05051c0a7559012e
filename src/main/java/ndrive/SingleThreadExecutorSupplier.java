package ndrive;

import java.util.concurrent.Executors;
import kotlin.jvm.internal.Lambda;

public final class SingleThreadExecutorSupplier extends Lambda implements ZeroArgFunction {
   public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();

   public SingleThreadExecutorSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Executors.newSingleThreadExecutor();
   }
}
