/*
 * Hands a delivered item to the screen's view (BasePresenter.onView): each constant calls the one
 * view method its presenter's stream feeds.
 */
package ndrive;

import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.support.HelpCenterPresenter;
import com.zendesk.sdk.model.helpcenter.SearchArticle;

import java.util.List;

public final class ViewActions {
    /** The onboarding map selector shows the detected offer (null: none found). */
    public static final BiConsumerCallback<OnboardMapSelectorPresenter.View2, AppInfo> SHOW_DETECTED_OFFER =
            (view, offer) -> view.showDetectedOffer(offer);

    /** The help centre lists the articles found for the query. */
    public static final BiConsumerCallback<HelpCenterPresenter.HelpCenterView, List<SearchArticle>> SHOW_SEARCH_RESULTS =
            (view, articles) -> view.showSearchResults(articles);

    /** The route planner shows its new state. */
    public static final BiConsumerCallback<RoutePlannerPresenter.PresenterView, RoutePlannerState> SHOW_STATE =
            (view, state) -> view.onStateChanged(state);

    /** The quick search shows the state of its text search (cached results or their load). */
    public static final BiConsumerCallback<QuickSearchTextPresenter.ResultsListener, UiState<QuickSearchTextPresenter.CachedResults>> QUICK_SEARCH_RESULTS =
            (view, state) -> view.onResults(state);

    /** The map catalog screen shows its category's state: loading, the error, or the category. */
    public static final BiConsumerCallback<StoreLoadOsmCatalogPresenter.View2, UiState<StoreCategory>> RENDER_CATEGORY = (view, state) -> {
        if (state instanceof UiState.Content) {
            view.showCategory(state.getContent());
        } else if (state instanceof UiState.Error) {
            view.showError();
        } else {
            view.showLoading();
        }
    };

    private ViewActions() {
    }
}
