/*
 * The automotive updates screen (main menu UPDATES), written from its uses: its view binding
 * (toolbar, updates list, update-all button, empty/no-internet/error views, spinner), the
 * update-all click listener, DispatchingCallback's download progress and MultiTaskHandler kind 0's
 * ZERO. It runs a StorePresenter in update mode over the offers that have an update; update-all
 * submits those offers. The rows MultiTaskHandler kind 0 builds from a product state are not wired
 * here (what feeds it is not in the code), so the list stays empty and the button and empty state
 * tell whether there is anything to update.
 */
package com.sysator.automotive.ui.store

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView
import com.sysator.automotive.ui.common.views.AutomotiveToolbar
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import com.sysator.oimapas.R
import com.sysator.ui.common.views.NSpinner
import com.sysator.ui.store.StorePresenter
import java.util.EnumSet
import ndrive.CombinedOffer
import ndrive.Observable
import ndrive.Callable2
import ndrive.PresenterFragment
import ndrive.StoreView

class AutomotiveUpdatesFragment : PresenterFragment<StorePresenter>(), StoreView {
    lateinit var toolbar: AutomotiveToolbar
    lateinit var updatesList: AutomotiveRecyclerView
    lateinit var updateAllBtn: Button
    lateinit var updatesNoResultView: AutomotiveEmptyStateView
    lateinit var noInternetView: AutomotiveEmptyStateView
    lateinit var updatesErrorView: View
    lateinit var errorText: TextView
    lateinit var spinner: NSpinner

    /** The offers with an update, as the presenter last loaded them. */
    var updates: List<CombinedOffer> = emptyList()

    override fun getLayoutResId(): Int = R.layout.automotive_updates_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        val updateStates = EnumSet.of(ProductOffer.OfferStatus.UPDATE_AVAILABLE)
        setPresenterProvider(Callable2 { StorePresenter(false, true, updateStates, updateStates, null) })
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showUpdates(emptyList())
        presenter.productsSubject.observe().subscribe { offers ->
            showUpdates(offers.filter { it.state == ProductOffer.OfferStatus.UPDATE_AVAILABLE })
        }
    }

    fun showUpdates(offers: List<CombinedOffer>) {
        updates = offers
        updateAllBtn.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
        updatesNoResultView.visibility = if (offers.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Submits every offer that has an update (the update-all button). */
    fun updateAllClicked() {
        if (updates.isNotEmpty()) {
            presenter.submitProducts(updates, false)
        }
    }

    /** The updates screen has no categories: nothing to open. */
    override fun openCategory(offerId: Long) {
    }

    /** The updates screen has no search field: no search text ever comes. */
    override fun getSearchTextObservable(): Observable<String> = Observable.empty()

    /** No products: the same empty state as an empty updates list. */
    override fun showEmpty() = showUpdates(emptyList())

    /** Offline: the no-internet notice shows. */
    override fun showNoConnection() {
        noInternetView.visibility = View.VISIBLE
    }

    override fun onProductClicked(offer: CombinedOffer) {
        presenter.submitProducts(listOf(offer), false)
    }

    companion object {
        @JvmField
        val ZERO = 0

        /** Download progress from 0 to 1: the spinner shows until it is complete. */
        @JvmStatic
        fun showProgress(fragment: AutomotiveUpdatesFragment, progress: Float) {
            fragment.spinner.visibility = if (progress < 1f) View.VISIBLE else View.GONE
        }
    }
}
