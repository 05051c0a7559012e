/*
 * Runs a fragment's search: each query the source emits (and the last one again on refresh) goes
 * through the loader, and every result, together with the results pushed into the trigger, is
 * handed to the restorer while the fragment lives. The loading flag is true from the start of a
 * load until it ends or fails; a failure goes to retry and the stream carries on
 * with the next query. An initial result (restored from saved state) is shown at once and stands
 * in for the load of the first query. The automotive text quick search builds one over itself.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public final class ResultsController {
    public final BaseFragment fragment;
    public final BehaviorRelay<Boolean> loading = BehaviorRelay.create(false, true);
    public final LocationReceiver<Object> refreshes = LocationReceiver.create();

    public ResultsController(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> observeLoading() {
        return loading.asObservable().distinctUntilChanged();
    }

    /** Loads the last query again. */
    public void refresh() {
        refreshes.onNext(Boolean.TRUE);
    }

    public final class ResultsBuilder<Q, T> {
        public Observable<Q> source;
        public Mapper<Q, Observable<T>> loader;
        public Consumer<T> restorer;
        public Consumer<Throwable> retry;
        public LocationReceiver<T> trigger;
        public T initialResult;

        public void build() {
            Observable<Q> queries = Observable.combineLatest(source, refreshes.startWith(Boolean.TRUE), (query, refresh) -> query);
            if (initialResult != null) {
                queries = queries.skip(1);
            }
            Observable<T> loaded = queries.switchMap(query -> {
                loading.accept(true);
                return loader.apply(query)
                        .w(result -> { }, error -> { }, () -> loading.accept(false))
                        .onErrorResumeNext(error -> {
                            loading.accept(false);
                            retry.accept(error);
                            return Observable.<T>empty();
                        });
            });
            Observable<T> results = Observable.merge(loaded, trigger);
            if (initialResult != null) {
                results = results.startWith(initialResult);
            }
            ((Observable<T>) fragment.<T>bindAllWithLifecycle().call(results)).subscribe(restorer);
        }
    }
}
