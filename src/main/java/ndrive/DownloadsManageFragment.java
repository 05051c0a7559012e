/*
 * Store product list for managing the installed products of a managed offer, opened from the
 * offer details with the offer's products as arguments. A selected row opens the product; a
 * deselected installed or updatable product asks for an uninstall confirmation, and any other one
 * is submitted for download. Install-all submits the whole list; no install-all row and no
 * after-download event exist on this page.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreInstalledProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate;
import com.sysator.ui.store.StoreProductsFragment;

import java.util.Collections;
import java.util.List;

public class DownloadsManageFragment extends StoreProductsFragment {

    @Override
    public void onAction(CombinedOffer offer, boolean select) {
        if (select) {
            getStorePresenter().selectProduct(offer);
        } else if (offer.getState() == ProductOffer.OfferStatus.INSTALLED
                || offer.getState() == ProductOffer.OfferStatus.UPDATE_AVAILABLE) {
            navigateOnTop(UninstallDialog.class, UninstallDialog.createArguments(getString(R.string.uninstall_confirmation_msg),
                    getString(R.string.uninstall_btn_uppercase), getString(R.string.cancel_btn_uppercase), Collections.singletonList(offer)));
        } else {
            getStorePresenter().submitProducts(Collections.singletonList(offer), false);
        }
    }

    @Override
    public void onInstallAll(List<CombinedOffer> offers) {
        getStorePresenter().submitProducts(offers, false);
    }

    @Override
    public ScreenId getNavigationItem() {
        return ScreenId.DOWNLOADS_MANAGE;
    }

    @Override
    public AdBannerManager.NavigationEvent createDownloadController() {
        return null;
    }

    @Override
    public StoreProductAD createListAdapterDelegate() {
        return new StoreInstalledProductAD(toastPresenter, gestureHelper, this, false);
    }

    @Override
    public StoreProductInstallOrUpdateAllAdapterDelegate createInstallAllDelegate() {
        return null;
    }
}
