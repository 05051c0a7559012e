/*
 * Click listener of the "next" button of the locator preview: the locator after the current one
 * becomes current, wrapping around from the last to the first, and auto rotation restarts after
 * the manual step (the mirror of ClickHandler3's "previous" branch). If no locator equals the
 * current value, nothing changes and an error is logged.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.LocatorsPreviewFragment;
import com.sysator.ui.settings.LocatorsPreviewPresenter;

public final class NextLocatorClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NextLocatorClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LocatorsPreviewPresenter presenter = ((LocatorsPreviewFragment) target).getPresenter();
        int index = presenter.locators.indexOf(presenter.currentLocator.getValue());
        if (index < 0) {
            LocatorsPreviewPresenter.LOG.error("Current Locator not in list! Error!");
            return;
        }
        presenter.currentLocator.accept(presenter.locators.get((index + 1) % presenter.locators.size()));
        presenter.startAutoRotation();
    }
}
