/*
 * Action of LicenseManager.refreshFlow: signals refreshSubject, which runs the license update
 * pipeline set up in hasFeature.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Action;

public final class RefreshAction implements Action {
    private final LicenseManager manager;

    public RefreshAction(LicenseManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        RxExtensions.INSTANCE.signal(manager.getRefreshSubject());
    }
}
