package ndrive;

import java.util.Objects;

public final class TimeoutTask implements Runnable {
   public final RequestOwner owner;
   public final Object lock;
   public final ResultFuture future;
   public final String key;
   public final long startTime;

   public TimeoutTask(RequestOwner owner, Object lock, ResultFuture future, String key, long startTime) {
      this.owner = owner;
      this.lock = lock;
      this.future = future;
      this.key = key;
      this.startTime = startTime;
   }

   @Override
   public final void run() {
      RequestOwner owner = this.owner;
      Object lock = this.lock;
      ResultFuture future = this.future;
      String key = this.key;
      long startTime = this.startTime;
      Objects.requireNonNull(owner);
      synchronized (lock) {
         if (!future.isDone()) {
            owner.reportStatus(key, false, "Timeout.", (int) (ServiceRegistry.INSTANCE.clock.now() - startTime));
            owner.statusListener.onEvent(key, "timeout");
            owner.latencyListener.onEvent(key, "timeout");
            future.complete(Boolean.FALSE);
         }
      }
   }
}
