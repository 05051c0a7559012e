package ndrive;

public enum NoOpConsumer implements Observable.OnSubscribe, Consumer<Object> {
    INSTANCE;
    public static final Observable<Object> NO_OP_OBSERVABLE;

    NoOpConsumer() {}

    static {
        NO_OP_OBSERVABLE = Observable.create(INSTANCE);
    }

    // The same never-emitting stream under the name MultiTaskAdapter reads it by.
    public static final Observable<Object> consumer = NO_OP_OBSERVABLE;

    /** As an error consumer (the download queue's steps): the error is left to the stream itself. */
    @Override
    public final void accept(Object ignored) {
    }

    @Override
    public final void call(Object subscriber) {
        BaseSubscriber _s = (BaseSubscriber) subscriber;
    }
}
