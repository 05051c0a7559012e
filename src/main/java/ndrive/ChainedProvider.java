package ndrive;

import java.util.Objects;

public final class ChainedProvider implements Factory {
   public final ChainedOwner owner;
   public final Factory delegate;
   public final ThrowingBiConsumer firstFactory;
   public final ThrowingBiConsumer secondFactory;

   public ChainedProvider(ChainedOwner owner, Factory delegate, ThrowingBiConsumer firstFactory, ThrowingBiConsumer secondFactory) {
      this.owner = owner;
      this.delegate = delegate;
      this.firstFactory = firstFactory;
      this.secondFactory = secondFactory;
   }

   @Override
   public final Object create() {
      Pipeline pipeline = (Pipeline) this.delegate.create();
      ChainedOwner owner = this.owner;
      Pipeline attached = pipeline.attach(new ValueWrapper<>(owner.source));
      ChainedOwner chainedOwner = this.owner;
      ThrowingBiConsumer first = this.firstFactory;
      ThrowingBiConsumer second = this.secondFactory;
      Objects.requireNonNull(chainedOwner);
      ForwardingHandler handler = new ForwardingHandler(first, second);
      Subscriber subscriber = new Subscriber<>(handler);
      attached.subscribe(subscriber);
      return subscriber;
   }
}
