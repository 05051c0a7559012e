/*
 * Loads place categories from the search service in response to view events, and delivers the
 * resulting list to the view's showItems. The interactor must be set before restoreState.
 */
package com.sysator.ui.near_by

import android.os.Bundle

import ndrive.CorPoiCategory
import ndrive.AppSchedulers
import ndrive.BasePresenter
import ndrive.BlockingUtils
import ndrive.PlaceSearchService

class NearByPresenter : BasePresenter<NearByPresenter.NearByView>() {

    lateinit var interactor: PlaceSearchService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeStates(bindToLifecycle(BlockingUtils.whenAttached(viewAttaches()) {
            interactor.categories().observeOn(AppSchedulers.mainThread())
        }), NearByPresenter.NearByView::showItems)
    }

    interface NearByView {
        fun showItems(items: List<CorPoiCategory>)
    }
}
