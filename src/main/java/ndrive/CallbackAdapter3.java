/*
 * Runs a RequestContext for an RxJava Completable (Completable.create): its completion, error and
 * disposable are passed to the emitter, so disposing the Completable disposes the work.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;

public final class CallbackAdapter3 implements CompletableOnSubscribe {
    public final RequestContextSource source;

    public CallbackAdapter3(RequestContextSource source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }

    @Override
    public final void subscribe(final CompletableEmitter emitter) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                emitter.onError(e);
            }
        });
    }
}
