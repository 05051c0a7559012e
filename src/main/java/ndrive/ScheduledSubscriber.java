package ndrive;

// Errors are delivered at once; completion and items are delayed by the configured amount.
public final class ScheduledSubscriber extends BaseSubscriber<Object> {

    public final DelayTransformer config;

    public final BaseSubscriber child;

    public final Scheduler.Worker2 worker;

    public boolean done;

    public ScheduledSubscriber(DelayTransformer config, BaseSubscriber parent, Scheduler.Worker2 worker, BaseSubscriber subscriber) {
        super(parent, true);
        this.config = config;
        this.worker = worker;
        this.child = subscriber;
    }

    @Override
    public final void onError(Throwable th) {
        this.worker.schedule(new Action2() {
            @Override
            public final void call() {
                ScheduledSubscriber subscriber = ScheduledSubscriber.this;
                if (!subscriber.done) {
                    subscriber.done = true;
                    subscriber.child.onError(th);
                    ScheduledSubscriber.this.worker.unsubscribe();
                }
            }
        });
    }

    @Override
    public final void onCompleted() {
        this.worker.schedule(new Action2() {
            @Override
            public final void call() {
                ScheduledSubscriber subscriber = ScheduledSubscriber.this;
                if (!subscriber.done) {
                    subscriber.done = true;
                    subscriber.child.onComplete();
                }
            }
        }, this.config.delay, this.config.unit);
    }

    @Override
    public final void onNext(Object obj) {
        this.worker.schedule(new Action2() {
            @Override
            public final void call() {
                ScheduledSubscriber subscriber = ScheduledSubscriber.this;
                if (!subscriber.done) {
                    subscriber.child.onNext(obj);
                }
            }
        }, this.config.delay, this.config.unit);
    }
}
