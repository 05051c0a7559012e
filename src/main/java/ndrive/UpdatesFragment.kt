/*
 * Store product list for the updates screen. Offers whose state is anything other than
 * UPDATE_AVAILABLE are hidden. Single-offer and install-all requests are forwarded to the
 * StorePresenter through submitProducts with false. The search action reopens this fragment on top
 * with the current products. Once the view exists, the action bar gets the updates title and a
 * tinted toolbar.
 */
package ndrive

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import com.sysator.oimapas.R
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductInstallOrUpdateAllAdapterDelegate
import com.sysator.ui.common.lists.adapter_delegate.store.StoreUpdateAdapterDelegate
import com.sysator.ui.common.lists.adapter_delegate.store.UpdateAllAdapterDelegate
import com.sysator.ui.store.StorePresenter
import com.sysator.ui.store.StoreProductsFragment
import java.util.Collections
import java.util.EnumSet

class UpdatesFragment : StoreProductsFragment() {
  override fun onAction(offer: CombinedOffer, select: Boolean) {
    // select opens the product through selectProduct. Otherwise the offer is submitted alone, but
    // only if it is not already INSTALLED.
    if (select) {
      presenter.selectProduct(offer)
    } else if (offer.state != ProductOffer.OfferStatus.INSTALLED) {
      (presenter as StorePresenter).submitProducts(Collections.singletonList(offer), false)
    }
  }
  override fun onInstallAll(list: List<CombinedOffer>?) {
    (presenter as StorePresenter).submitProducts(list, false)
  }
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    var handled = true
    if (itemId == R.id.action_search) {
      // Search pushes another UpdatesFragment whose arguments carry productsSubject.m0() with the
      // flag true. The cast throws if presenter is not a StorePresenter.
      navigateOnTop(
        UpdatesFragment::class.java,
        StoreProductsFragment.createOfferArguments(
          (presenter as StorePresenter).productsSubject.value,
          true
        )
      )
    } else {
      // Any other menu item goes to the superclass, and its result is returned.
      handled = super.onOptionsItemSelected(item)
    }
    return handled
  }
  override fun onStart() {
    super.onStart()
    // Refreshes the subscription state (tripService, first named subscriptionManager) on every
    // start, not only the first one.
    tripService.refresh()
  }
  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // The cast throws if the host is not an AppCompatActivity, while a missing support action bar
    // simply skips the title.
    val activity = activity as AppCompatActivity
    val actionBar = activity.supportActionBar
    if (actionBar != null) {
      actionBar.setTitle(R.string.updates_header)
    }
    ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color)
  }
  override fun isOnboardingScreen(): Boolean {
    return true
  }
  override fun getNavigationItem(): ScreenId {
    return ScreenId.DOWNLOADS_UPDATES
  }
  override fun createDownloadController(): AdBannerManager.NavigationEvent {
    // Returns the AFTER_UPDATE banner event, whereas OtherDownloadsFragment returns null here.
    return AdBannerManager.NavigationEvent.AFTER_UPDATE
  }
  override fun getHiddenOfferStates(): EnumSet<ProductOffer.OfferStatus> {
    // Every OfferStatus except UPDATE_AVAILABLE is reported as hidden.
    return EnumSet.complementOf(EnumSet.of(ProductOffer.OfferStatus.UPDATE_AVAILABLE))
  }
  override fun getVisibleOfferStates(): EnumSet<ProductOffer.OfferStatus> {
    // Only INSTALLED is reported as visible.
    return EnumSet.of(ProductOffer.OfferStatus.INSTALLED)
  }
  override fun createListAdapterDelegate(): StoreProductAD {
    return StoreUpdateAdapterDelegate(toastPresenter, gestureHelper, this)
  }
  override fun createInstallAllDelegate(): StoreProductInstallOrUpdateAllAdapterDelegate {
    return UpdateAllAdapterDelegate(this)
  }
}
