package ndrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Lambda;

public final class SingleThreadExecutorSupplier extends Lambda<ExecutorService> implements ZeroArgFunction<ExecutorService> {
   public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();

   public SingleThreadExecutorSupplier() {
      super(0);
   }

   @Override
   public final ExecutorService invoke() {
      return Executors.newSingleThreadExecutor();
   }
}
