/*
 * Loader of LicenseManager.queryPrices: the DownloadInfo of a store item's licensing offer. The
 * index tells which call site made it.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class PriceLoaders implements Function<CombinedOffer, SingleSource<DownloadInfo>> {
    private final LicenseManager manager;
    private final int index;

    public PriceLoaders(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public SingleSource<DownloadInfo> apply(CombinedOffer item) {
        // A store offer the licensing library doesn't know yet (not bought: fetchOffer pairs it with no licensing
        // offer) has no download packages there; guess: its size is the one the catalogue gives for it.
        if (item.licensingOffer == null) {
            return Single.just(new DownloadInfo(item.storeOffer.size));
        }
        return ResultStream.toRx(manager.getPriceInfo(item.licensingOffer));
    }
}
