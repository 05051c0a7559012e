/*
 * View action of QuickSearchPoiPresenter: hands the loaded recent places to the listener, with the
 * success flag true when the load ended as Content (the state TaskCallable's fold ends in).
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchPoiPresenter;

import java.util.List;

public final class PoiViewActions implements BiConsumerCallback<QuickSearchPoiPresenter.PoiListener, UiState<List<HistoryEntry>>> {
    public static final PoiViewActions SHOW_POIS = new PoiViewActions();

    @Override
    public void accept(QuickSearchPoiPresenter.PoiListener view, UiState<List<HistoryEntry>> state) {
        view.onPois(state.getContent(), state instanceof UiState.Content);
    }
}
