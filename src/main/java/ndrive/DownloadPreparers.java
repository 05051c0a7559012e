/*
 * Preparation of LicenseManager.getLoadFlow: before an item's files are downloaded, signals
 * refreshSubject so the license update pipeline runs. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Consumer;

public final class DownloadPreparers implements Consumer<CombinedOffer> {
    private final LicenseManager manager;
    private final int index;

    public DownloadPreparers(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void accept(CombinedOffer item) {
        RxExtensions.INSTANCE.signal(manager.getRefreshSubject());
    }
}
