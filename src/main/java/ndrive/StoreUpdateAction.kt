/*
 * Hands each offer list of the installed-products store screen to its presenter, which publishes
 * it as the screen's products (StorePresenter.onProductsLoaded).
 */
package ndrive

import com.sysator.ui.store.StorePresenter

class StoreUpdateAction(val presenter: StorePresenter) : BiConsumerCallback<StoreView, List<CombinedOffer>> {
    override fun accept(view: StoreView, offers: List<CombinedOffer>) {
        presenter.onProductsLoaded(offers)
    }
}
