/*
 * AutomotiveMainPresenter's camera source: each time the screen becomes ready it gives the
 * driving camera mode (the first of the presenter's camera modes), which ResultDispatcher kind 0
 * applies to the map.
 */
package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMainPresenter;

public final class AvailableTypesSource implements Callable2<Observable<CameraMode>> {
    public final AutomotiveMainPresenter presenter;

    public AvailableTypesSource(AutomotiveMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<CameraMode> call() {
        return Observable.just(presenter.mapDataSource.getFirst());
    }
}
