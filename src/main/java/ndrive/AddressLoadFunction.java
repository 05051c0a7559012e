/*
 * Builds the address list of a quick-search address presenter: home and work first (an empty entry
 * stands for one that is not set, so the screen can ask for its address), then the other
 * favourites near the current location. The stream emits that list once, loaded on the io
 * scheduler and delivered on the presenter's main scheduler.
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchAddressPresenter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public final class AddressLoadFunction implements Callable2<Observable<List<FavoritePlace>>> {
    public final QuickSearchAddressPresenter presenter;

    public AddressLoadFunction(QuickSearchAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<List<FavoritePlace>> call() {
        final GeoPoint3 position = presenter.interactor.getCurrentLocation();
        // Home and work come from observeHomeAndWork, so they are left out of the nearby search.
        final Flowable<FavoritePlace> places = Flowable.concat(
                presenter.source.observeHomeAndWork(true, position),
                presenter.source.findNear(position).filter(place -> !place.isHomeOrWork()));
        return Observable.from(Observable2.fromRx(places.toList().toFlowable()))
                .subscribeOn(SchedulerHolder.io())
                .observeOn(presenter.mainScheduler);
    }
}
