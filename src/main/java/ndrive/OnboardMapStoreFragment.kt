/*
 * Lists map products for the store, and behaves one way during onboarding and another way after
 * it. During onboarding, an action submits the product at once, and a tap opens the map selector
 * with the chosen offer. Outside onboarding, an action selects the product, asks for an uninstall
 * confirmation, or submits it for removal. The onboarding flag also decides whether a navigation
 * item and an after-download event exist: both are null while onboarding.
 */
package ndrive

import android.os.Bundle
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import com.sysator.oimapas.R
import com.sysator.ui.common.lists.adapter_delegate.store.InstallAllAdapterDelegate
import com.sysator.ui.common.lists.adapter_delegate.store.StoreInstalledProductAD
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate
import com.sysator.ui.onboard.OnboardMapSelectorFragment
import com.sysator.ui.store.StorePresenter
import com.sysator.ui.store.StoreProductsFragment
import java.util.Collections

class OnboardMapStoreFragment : StoreProductsFragment(){


    /**
     * Rows use StoreInstalledProductAD, which is handed the onboarding flag, this fragment as the
     * listener, and the toast and gesture helpers.
     */
    override fun createListAdapterDelegate(): StoreProductAD {
        return StoreInstalledProductAD(toastPresenter, gestureHelper, this, onboarding)
    }

    /**
     * Left empty, so install-all requests from the list do nothing in this fragment, even though
     * createInstallAllDelegate still supplies an install-all row.
     */
    override fun onInstallAll(offers: List<CombinedOffer>) {}

    /**
     * Returns null during onboarding, so no event is raised then; otherwise it returns
     * AFTER_DOWNLOAD.
     */
    override fun createDownloadController(): AdBannerManager.NavigationEvent? {
        if (onboarding){
            return null
        }
        return AdBannerManager.NavigationEvent.AFTER_DOWNLOAD
    }

    override fun createInstallAllDelegate(): StoreProductInstallOrUpdateAllAdapterDelegate? {
        return InstallAllAdapterDelegate(this)
    }

    override fun getNavigationItem(): ScreenId? {
        if (onboarding){
            return null
        }
        return ScreenId.DOWNLOADS_OSM
    }

    /**
     * In onboarding, itemEnabled is ignored and the item goes to submitProducts with true.
     * Otherwise an enabled item is selected. A disabled INSTALLED or UPDATE_AVAILABLE item opens
     * UninstallDialog, and any other disabled item goes to submitProducts with false. Outside
     * onboarding, item must be non-null, because of the !! casts.
     */
    override fun onAction(item: CombinedOffer?, itemEnabled: Boolean) {
        if (onboarding){
            (storePresenter as StorePresenter).submitProducts(Collections.singletonList(item), true)
        } else{
            if (itemEnabled){
                storePresenter.selectProduct(item!!)
            } else {
                // Installed or updatable products ask for an uninstall confirmation first
                if (ProductOffer.OfferStatus.INSTALLED === item!!.state || ProductOffer.OfferStatus.UPDATE_AVAILABLE === item.state){
                    // UninstallDialog.newInstance takes a list, so the single item is wrapped in a
                    // one-element list.
                    val productNames = ArrayList<CombinedOffer>()
                    productNames.add(item)
                    navigateOnTop(UninstallDialog::class.java, UninstallDialog.newInstance(getString(R.string.uninstall_confirmation_msg), getString(R.string.uninstall_btn_uppercase), getString(R.string.cancel_btn_uppercase), productNames))
                } else{
                    (storePresenter as StorePresenter).submitProducts(Collections.singletonList(item), false)
                }
            }
        }
    }

    /**
     * Only acts during onboarding. It pushes OnboardMapSelectorFragment with the item's storeOffer
     * under "selected_map", so item must be non-null then.
     */
    override fun onProductClicked(item: CombinedOffer?) {
        if (onboarding){
            val newFragment = navigator.create(OnboardMapSelectorFragment::class.java)
            val args = Bundle()
            args.putSerializable("selected_map", item!!.storeOffer)
            putResultFragmentName(args, newFragment)
            navigator.push(newFragment)
        }
    }
}
