/*
 * Lets one Consumer type serve four unrelated callbacks. The counter fixed at construction picks
 * the target, and both the stored obj and the accepted value are cast to the types that branch
 * needs. Errors go to a logger or to a presenter's error reporter, a Boolean drives the dashboard
 * view's visibility and fade, a String fills a developer settings field, and any other value is
 * handed to a store item handler.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.main.DashboardPresenter;
import com.sysator.ui.settings.DeveloperSettingsFragment;
import com.sysator.ui.store.items.StoreItem;

/**
 * Forwards the accepted value to one of several targets, selected by {@link #counter}.
 */
public final class SwitchConsumer implements Consumer {

    public final int counter;
    public final Object obj;

    @Override
    public final void accept(Object o) {
        // The casts are checked only when they run, so a counter paired with the wrong obj or
        // value type fails with ClassCastException; every counter other than 0 to 3, negatives
        // included, reaches the default branch.
        switch (counter) {
            case 0:
                Logger2 logger = (Logger2) obj;
                Throwable error = (Throwable) o;
                logger.handleError(error);
                return;
            case 1: {
                BasePresenter presenter = (BasePresenter) obj;
                Throwable throwable = (Throwable) o;
                presenter.taggingService.report(throwable, false);
                return;
            }
            case 2:
                DashboardPresenter dashboardPresenter = (DashboardPresenter) obj;
                Boolean visible = (Boolean) o;
                View covered = dashboardPresenter.dashboardRtml;
                covered.setVisibility(!visible ? View.GONE : View.VISIBLE);
                dashboardPresenter.dashboardRtml.animate().alpha(visible ? 1.0f : 0.0f);
                return;
            case 3:
                DeveloperSettingsFragment settingsFragment = (DeveloperSettingsFragment) obj;
                String drunkState = (String) o;
                settingsFragment.remoteConfigDrunkState.setText(drunkState);
                return;
            default:
                ((StoreItemHandler) obj).handle((StoreItem) o);
                return;
        }
    }

    public SwitchConsumer(Object obj, int counter) {
        this.counter = counter;
        this.obj = obj;
    }
}
