package ndrive;

public enum NoOpConsumer implements Observable.OnSubscribe {
    INSTANCE;
    public static final Observable<Object> NO_OP_OBSERVABLE;

    NoOpConsumer() {}

    static {
        NO_OP_OBSERVABLE = Observable.create(INSTANCE);
    }

    // The same never-emitting stream under the name MultiTaskAdapter reads it by.
    public static final Observable<Object> consumer = NO_OP_OBSERVABLE;

    @Override
    public final void call(Object subscriber) {
        BaseSubscriber _s = (BaseSubscriber) subscriber;
    }
}
