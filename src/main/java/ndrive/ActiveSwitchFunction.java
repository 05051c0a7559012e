/*
 * The switchMap step of AutomotiveMainPresenter.flatMapIfActive: while the presenter is ready
 * (true) it builds the inner stream from the factory, otherwise it gives an empty stream, so the
 * previous inner stream is dropped and nothing runs until the next true.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;

public final class ActiveSwitchFunction<E> implements Mapper<Boolean, Observable<E>> {
    public final AutomotiveMainPresenter presenter;
    public final Callable2<Observable<E>> factory;

    public ActiveSwitchFunction(AutomotiveMainPresenter presenter, Callable2<Observable<E>> factory) {
        this.presenter = presenter;
        this.factory = factory;
    }

    @Override
    public Observable<E> apply(Boolean active) {
        return Boolean.TRUE.equals(active) ? factory.call() : Observable.empty();
    }
}
