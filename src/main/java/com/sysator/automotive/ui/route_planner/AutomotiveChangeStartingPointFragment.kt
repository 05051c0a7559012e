/*
 * Lists the ways to choose a route's starting point: current location, address search, recent
 * places and favourites. Each row's lambda asks the activity manager to open the matching screen
 * with NavigationRequest.RP_START, so the chosen screen treats its result as the route start. The
 * list is static and is built once in onViewCreated, after the recycler view is set up.
 */
package com.sysator.automotive.ui.route_planner

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveSingleLineIconAdapterDelegate
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveSingleLineIconAdapterDelegate.SingleLineIconItem
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView
import com.sysator.automotive.ui.common.views.AutomotiveToolbar
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import ndrive.DividerDecoration
import ndrive.ItemAdapter
import ndrive.StickyHeaderDecoration
import ndrive.ViewUtils

class AutomotiveChangeStartingPointFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @BindView(R.id.toolbar) lateinit var toolbar: AutomotiveToolbar
    @BindView(R.id.recycler_view) lateinit var recyclerView: AutomotiveRecyclerView

    override fun getLayoutResId(): Int =
        R.layout.automotive_change_starting_point_fragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setMainMenuClickListener { appComp.uiComponents().activityManager.showMainScreen() }

        // Created with no items. The rows are set at the end, after the adapter is attached to the
        // recycler view.
        val adapter = ItemAdapter(emptyList(), AutomotiveSingleLineIconAdapterDelegate())

        // The divider is one dp thick in the theme's list divider colour. It is passed into the
        // sticky header decoration rather than added as a decoration of its own.
        val divider = DividerDecoration(
                ViewUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color),
                ViewUtils.dpToPxInt(1f, requireContext())
        )
        val stickyHeader = StickyHeaderDecoration(adapter, divider, HashMap<Any, Any>(), true)

        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            setAdapter(adapter)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(stickyHeader)
        }

        // The first row is built from a resolved colour alone, while the others take an icon and a
        // label resource.
        adapter.setItems(listOf(
                SingleLineIconItem(ViewUtils.resolveColor(requireContext(), R.attr.automotive_primary_color)) {
                    appComp.uiComponents().activityManager.showCurrentLocationScreen(NavigationRequest.RP_START, false)
                },
                SingleLineIconItem(R.drawable.ai_list_search, R.string.routeplanner_search_lbl) {
                    appComp.uiComponents().activityManager.findAddress(NavigationRequest.RP_START)
                },
                SingleLineIconItem(R.drawable.ai_list_recent_places, R.string.routeplanner_recent_places_lbl) {
                    appComp.uiComponents().activityManager.showRecentsScreen(NavigationRequest.RP_START, false)
                },
                SingleLineIconItem(R.drawable.ai_list_favourites, R.string.routeplanner_favourites_lbl) {
                    appComp.uiComponents().activityManager.showFavoritesScreen(NavigationRequest.RP_START)
                }
        ))
    }
}
