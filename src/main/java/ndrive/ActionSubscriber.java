/*
 * Subscriber that hands each signal to a function given at construction: values go to onNext,
 * failures to onError and completion to the action. None is checked for null, so all three must be
 * set before any signal arrives.
 */
package ndrive;

public final class ActionSubscriber<T> extends BaseSubscriber<T> {
    public final Consumer<? super T> onNextAction;
    public final Consumer<Throwable> onErrorAction;
    public final Action2 onCompleteAction;

    public ActionSubscriber(Consumer<? super T> onNext, Consumer<Throwable> onError, Action2 onComplete) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public final void onNext(T value) {
        this.onNextAction.accept(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.onErrorAction.accept(error);
    }

    @Override
    public final void onCompleted() {
        this.onCompleteAction.call();
    }
}
