package ndrive;

public final class DefaultFlushRunnable implements Action {
   public final RoutingController owner;

   public DefaultFlushRunnable(RoutingController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.dispatchers.setMode(FrameRateConfig.FrameRateMode.DEFAULT);
   }
}
