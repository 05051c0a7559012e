/*
 * Operator (Observable.lift) that runs an action on each item before handing it on unchanged; an
 * action that throws ends the stream with that error. Errors and completion pass straight through.
 */
package ndrive;

public final class OperatorWrapper<T> implements Observable.Operator<T, T> {
    public final Consumer<? super T> action;

    public OperatorWrapper(Consumer<? super T> action) {
        this.action = action;
    }

    @Override
    public Object call(Object subscriber) {
        final BaseSubscriber<? super T> child = (BaseSubscriber<? super T>) subscriber;
        return new BaseSubscriber<T>(child, true) {
            private boolean done;

            @Override
            public void onNext(T item) {
                if (done) {
                    return;
                }
                try {
                    action.accept(item);
                } catch (RuntimeException e) {
                    done = true;
                    child.onError(e);
                    return;
                }
                child.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                child.onError(error);
            }

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                done = true;
                child.onCompleted();
            }
        };
    }
}
