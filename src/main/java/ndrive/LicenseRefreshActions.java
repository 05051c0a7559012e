/*
 * Final action of LicenseManager.refreshLicenseState: once the refresh ends, either way, the
 * sync flag is cleared and the pending downloads are dropped. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Action;

public final class LicenseRefreshActions implements Action {
    private final LicenseManager manager;
    private final int index;

    public LicenseRefreshActions(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void run() {
        manager.setNeedsSync(false);
        manager.getPendingDownloads().clear();
    }
}
