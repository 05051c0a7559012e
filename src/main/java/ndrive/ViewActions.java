/*
 * Hands a delivered item to the screen's view (BasePresenter.onView): each constant calls the one
 * view method its presenter's stream feeds.
 */
package ndrive;

import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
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

    private ViewActions() {
    }
}
