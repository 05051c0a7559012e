/*
 * Download of LicenseManager.getLoadFlow: downloads the licensed files of the item's offer id.
 * The index tells which call site made it.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.File;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Map;

public final class DownloadRunners implements Function<CombinedOffer, Completable> {
    private final LicenseManager manager;
    private final int index;

    public DownloadRunners(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Completable apply(CombinedOffer item) {
        return manager.licensingApi.getFile(item.getItemId()).toList()
                .flatMapCompletable(manager::downloadLicenseFiles);
    }
}
