/*
 * View step of the store front page presenter: SHOW_FRONT_PAGE hands the front page's load state
 * to the view.
 */
package ndrive;

import com.sysator.ui.store.FrontPagePresenter;

public final class FrontPageDelivery {
    public static final BiConsumerCallback<FrontPagePresenter.FrontPageView, UiState> SHOW_FRONT_PAGE =
            (view, state) -> view.onFrontPageLoaded(state);

    private FrontPageDelivery() {
    }
}
