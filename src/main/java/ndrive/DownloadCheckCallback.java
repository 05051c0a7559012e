/*
 * Outcome of the store list's download check (StorePresenter.submitProducts): with room on the
 * device, a mobile connection and a download above the app's mobile-data size (or of unknown size)
 * asks the view to warn first; otherwise each product is queued for install. This is what the offer
 * details screen does with the same check (TaskAdapter kind 2). Without room nothing is queued (the
 * list has no space message of its own). The flag is the onboarding list's (OnboardMapStoreFragment
 * submits with true): there, with room, the chosen map goes to the view's onProductClicked, which
 * hands it back to the onboarding map selector, whose slides install it (OnboardSlide5).
 */
package ndrive;

import com.sysator.ui.store.StorePresenter;

import java.util.List;

public final class DownloadCheckCallback implements BiConsumerCallback<StoreView, InstallationInfo> {
    public final StorePresenter presenter;
    public final boolean wearable;
    public final List<CombinedOffer> products;

    public DownloadCheckCallback(StorePresenter presenter, boolean wearable, List<CombinedOffer> products) {
        this.presenter = presenter;
        this.wearable = wearable;
        this.products = products;
    }

    @Override
    public void accept(StoreView view, InstallationInfo info) {
        if (!info.hasEnoughSpace) {
            return;
        }
        if (wearable) {
            view.onProductClicked(products.get(0));
            return;
        }
        if (presenter.settings.getConnectionType() == ConnectivityProvider.ConnectionType.MOBILE
                && (info.totalDownloadSize > presenter.analytics.getTrafficSettings().getDownloadsMax3GDownloadSizeBeforeInfo()
                || info.totalDownloadSize == 0)) {
            ((CellularWarningListener) view).showCellularDownloadWarning(products);
            return;
        }
        for (CombinedOffer offer : products) {
            presenter.productView.install(offer);
        }
    }
}
