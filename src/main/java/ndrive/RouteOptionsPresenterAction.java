/*
 * Load of RouteOptionsPresenter (kind 0, the only kind its caller uses): all recently visited
 * places from the recents service, searched near the current location, collected into one list
 * and emitted once as Content, loaded on the io scheduler and delivered on the presenter's view
 * scheduler.
 */
package ndrive;

import com.sysator.automotive.ui.quick_search.RouteOptionsPresenter;

import java.util.List;

public final class RouteOptionsPresenterAction implements Callable2<Observable<UiState<List<HistoryEntry>>>> {
    public final Object target;
    public final int kind;

    public RouteOptionsPresenterAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<UiState<List<HistoryEntry>>> call() {
        final RouteOptionsPresenter presenter = (RouteOptionsPresenter) target;
        // A null query asks for every recent place.
        final Observable<HistoryEntry> recents = presenter.routeRepository.observe(null, presenter.scheduler.getCurrentLocation());
        return recents.toList()
                .map((Mapper<List<HistoryEntry>, UiState<List<HistoryEntry>>>) UiState.Content::new)
                .subscribeOn(SchedulerHolder.io())
                .observeOn(presenter.viewScheduler);
    }
}
