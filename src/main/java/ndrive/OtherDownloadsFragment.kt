/*
 * Store product list for the other-downloads screen, with rows rendered by a price adapter
 * delegate. The install-all hooks and the download controller are switched off: they return null
 * or do nothing. Row actions ignore select and go straight to FutureDisposable.handle.
 */
package ndrive

import com.sysator.ui.common.lists.adapter_delegate.store.StorePriceAdapterDelegate
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate
import com.sysator.ui.store.StoreProductsFragment

class OtherDownloadsFragment : StoreProductsFragment() {
  override fun onAction(offer: CombinedOffer, select: Boolean) {
    // Other downloads take no action on an offer; the first commit only null-checked it here.
  }
  override fun getNavigationItem(): ScreenId {
    return ScreenId.DOWNLOADS_OTHERS
  }
  /**
   * Install-all does nothing here, consistent with createInstallAllDelegate returning null.
   */
  override fun onInstallAll(list: List<CombinedOffer>?) {}
  override fun createDownloadController(): AdBannerManager.NavigationEvent? {
    return null
  }
  override fun createListAdapterDelegate(): StoreProductAD {
    return StorePriceAdapterDelegate(toastPresenter, gestureHelper, this)
  }
  override fun createInstallAllDelegate(): StoreProductInstallOrUpdateAllAdapterDelegate? {
    return null
  }
}
