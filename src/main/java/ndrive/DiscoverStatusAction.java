/*
 * View step by kind: 8 shows the discover task's state: the spinner while it searches, the places
 * found (status OK, or NO_RESULTS for none) or NO_NET when the search failed.
 */
package ndrive;

import com.sysator.ui.near_by.DiscoverPresenter;

import java.util.List;

public final class DiscoverStatusAction implements BiConsumerCallback<DiscoverPresenter.DiscoverView, UiState<List<GeoPoint2>>> {
    public final Object target;
    public final int kind;

    public DiscoverStatusAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(DiscoverPresenter.DiscoverView view, UiState<List<GeoPoint2>> state) {
        if (kind != 8) {
            throw new UnsupportedOperationException("DiscoverStatusAction kind " + kind);
        }
        view.setLoading(state instanceof UiState.Loading);
        if (state instanceof UiState.Error) {
            view.showStatus(DiscoverPresenter.DiscoverStatus.NO_NET);
        } else if (state instanceof UiState.Content) {
            List<GeoPoint2> places = state.getContent();
            boolean empty = places == null || places.isEmpty();
            if (!empty) {
                view.showResults(places);
            }
            view.showStatus(empty ? DiscoverPresenter.DiscoverStatus.NO_RESULTS : DiscoverPresenter.DiscoverStatus.OK);
        }
    }
}
