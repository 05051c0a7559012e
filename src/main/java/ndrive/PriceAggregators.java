/*
 * Aggregator of LicenseManager.queryPrices: adds up the download sizes and compares the total
 * with the free space of the products storage. The index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class PriceAggregators implements Function<List<DownloadInfo>, InstallationInfo> {
    private final LicenseManager manager;
    private final int index;

    public PriceAggregators(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public InstallationInfo apply(List<DownloadInfo> infos) {
        long total = 0;
        for (DownloadInfo info : infos) {
            total += info.size;
        }
        long available = manager.getStorageState().getProductsAvailableBytes();
        return new InstallationInfo(total <= available, total, Math.max(0, total - available));
    }
}
