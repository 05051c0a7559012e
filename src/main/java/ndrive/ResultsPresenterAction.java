/*
 * Builds the favourites stream of a quick-search results presenter (kind 0, the only kind its
 * callers use; the target must be a QuickSearchResultsPresenter). The list is home and work first
 * (an empty entry stands for one that is not set, so the screen can ask for its address), then the
 * other favourites near the current location. The stream emits that list once, loaded on the io
 * scheduler and delivered on the presenter's view scheduler.
 */
package ndrive;

import com.sysator.automotive.ui.quick_search.QuickSearchResultsPresenter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public final class ResultsPresenterAction implements Callable2<Observable<List<FavoritePlace>>> {
    public final Object target;
    public final int kind;

    public ResultsPresenterAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<List<FavoritePlace>> call() {
        final QuickSearchResultsPresenter presenter = (QuickSearchResultsPresenter) target;
        final GeoPoint3 position = presenter.scheduler.getCurrentLocation();
        // Home and work come from observeHomeAndWork, so they are left out of the nearby search.
        final Flowable<FavoritePlace> places = Flowable.concat(
                presenter.dataSource.observeHomeAndWork(true, position),
                presenter.dataSource.findNear(position).filter(place -> !place.isHomeOrWork()));
        return Observable.from(Observable2.fromRx(places.toList().toFlowable()))
                .subscribeOn(SchedulerHolder.io())
                .observeOn(presenter.viewScheduler);
    }
}
