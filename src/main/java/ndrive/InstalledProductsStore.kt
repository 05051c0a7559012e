/*
 * Store presenter set to show available updates, exclude INSTALLED offers and include every status
 * except UPDATE_AVAILABLE. When the view attaches it shows a no-connection notice if offline. It
 * then binds connectivity changes and the offer stream to the view, each through its own update
 * action.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.ProductOffer
import com.sysator.ui.store.StorePresenter
import java.util.EnumSet

class InstalledProductsStore : StorePresenter(
    // filterDisabled, showAvailableUpdates, excludeStatus, includeStatus, host (positional: the
    // base class is Java)
    false,
    true,
    EnumSet.of(ProductOffer.OfferStatus.INSTALLED),
    EnumSet.complementOf(EnumSet.of(ProductOffer.OfferStatus.UPDATE_AVAILABLE)),
    null
) {

    /**
     * Must be assigned before onViewAttached runs, or reading this lateinit property throws.
     */
    lateinit var state: ConnectivityProvider

    /** The lists this screen shows; like state, set before onTakeView runs. */
    lateinit var repository: ProductListSource

    /** A non-empty product list (ListUpdateAction) is published as the screen's products. */
    @Suppress("UNCHECKED_CAST")
    fun update(products: List<Any?>) {
        onProductsLoaded(products as List<CombinedOffer>)
    }

    override fun onTakeView(o: StoreView?) {
        // The cast throws a ClassCastException if the attached view is not a StoreView.
        super.onTakeView(o as StoreView)
        if (!state.isConnected()) {
            view?.showNoConnection()
        }
        @Suppress("UNCHECKED_CAST")
        subscribeStates(bindToLifecycle(state.observeConnected().distinctUntilChanged().switchMap(DispatchAdapter(this, 1) as Mapper<Boolean, StreamSource<List<Any?>>>)), ListUpdateAction(this))
        subscribeStates(bindToLifecycle(repository.offers()), StoreUpdateAction(this))
    }

    companion object {
        const val DEFAULT_PRIORITY = 0
    }
}
