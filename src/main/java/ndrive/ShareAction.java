/*
 * Action that, when called, sends the SHARE_DETAILS navigation event to the presenter's route
 * planner navigator.
 */
package ndrive;

import com.sysator.ui.details.DetailsPresenter;

public final class ShareAction implements Action2 {
    public final DetailsPresenter presenter;

    public ShareAction(final DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.routePlannerNavigator.onEvent(AdBannerManager.NavigationEvent.SHARE_DETAILS);
    }
}
