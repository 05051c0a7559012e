/*
 * Completable observer that runs an action on completion and hands an error to an error consumer
 * (the details screen's share: ShareAction, ShareErrorConsumer).
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ActionCompletableObserver implements CompletableObserver {
    public final Action2 onComplete;
    public final Consumer<Throwable> onError;

    public ActionCompletableObserver(Action2 onComplete, Consumer<Throwable> onError) {
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        onComplete.call();
    }

    @Override
    public void onError(Throwable e) {
        onError.accept(e);
    }
}
