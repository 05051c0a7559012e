/*
 * Shows places near a point. The top area names the point, and once a point is known a pager
 * appears with an optional discover page and a categories page. onCreate takes the point from the
 * fragment arguments or from saved state. When neither has one, onViewCreated starts a lookup from
 * the current location, and its final callback goes through applySearchResult. Every path ends in
 * updateContent, which switches between the unknown-location layout and the result layout and
 * builds the pager only on its first call with a point.
 */
package com.sysator.automotive.ui.nearby

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.evernote.android.state.State
import com.google.android.material.tabs.TabLayout
import com.sysator.automotive.ui.common.views.AutomotiveToolbar
import com.sysator.automotive.ui.route_planner.AutomotiveLocationWarningsPresenter
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import ndrive.DelegatingHandler
import ndrive.GeoPoint2
import ndrive.GeoPoint3
import ndrive.CommonHelpers
import ndrive.ScreenId
import ndrive.TabPagerAdapter as ViewPagerAdapter
import ndrive.pj1

class AutomotiveNearbyFragment : BaseFragment() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Stores the point before redrawing so that a later state save keeps it. A non-null state
         * bundle tells updateContent to leave the pager position alone.
         */
        @JvmStatic
        fun applySearchResult(fragment: AutomotiveNearbyFragment, state: Bundle?, searchResult: GeoPoint2?) {
            fragment.searchResult = searchResult
            fragment.updateContent(state != null, searchResult)
        }
    }

    @BindView(R.id.toolbar) lateinit var toolbar: AutomotiveToolbar
    @BindView(R.id.nearby_view_pager) lateinit var nearbyViewPager: ViewPager

    @BindView(R.id.reverse_geocoding_container) lateinit var reverseGeocodingContainer: View
    @BindView(R.id.location_warnings_layout) lateinit var locationWarningsLayout: ViewGroup
    @BindView(R.id.fixed_content) lateinit var fixedContent: ViewGroup
    @BindView(R.id.tabs) lateinit var tabLayout: TabLayout
    @BindView(R.id.actionbar_name_text) lateinit var nameText: TextView
    @BindView(R.id.actionbar_location_text) lateinit var locationText: TextView

    enum class NearbyTab {
        UNDEFINED,
        SUGGESTIONS,
        CATEGORIES
    }

    /**
     * Only CATEGORIES changes the starting page; UNDEFINED and SUGGESTIONS both leave the pager on
     * its first page.
     */
    var selectedTab = NearbyTab.UNDEFINED
    /**
     * Set once in onCreate when no point was given and never cleared here, so the call-to-action
     * title stays even after a point arrives later.
     */
    var searchResultMissing = false

    @State var searchResult: GeoPoint2? = null

    override fun getLayoutResId(): Int =
        R.layout.automotive_nearby_fragment
    override fun getNavigationItem(): ScreenId =
        ScreenId.NEARBY

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // A missing argument, or one that is not a NearbyTab, falls back to UNDEFINED.
        selectedTab = requireArguments().getSerializable("tabSelect") as? AutomotiveNearbyFragment.NearbyTab ?: NearbyTab.UNDEFINED

        // Arguments are read only on first creation. On recreation the point is the one the state
        // saver restored.
        if (state == null) {
            searchResult = requireArguments().getSerializable("searchResult") as? GeoPoint2
        }
        if (searchResult == null) {
            searchResultMissing = true
        }

        AutomotiveLocationWarningsPresenter(this, R.string.no_gps, R.string.no_gps_call_to_action, true)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        toolbar.setMainMenuClickListener { appComp.uiComponents().activityManager.showMainScreen() }

        // Runs before any lookup so that, when there is no point yet, the unknown-location header
        // shows at once.
        updateContent(state != null, searchResult)

        if (searchResult == null) {
            pj1.L(locationService.currentLocation())
                .a0 { reverseGeocode(it) }
                .l(bindAll())
                .W {
                    applySearchResult(this, state, it)
                }
        }
    }

    /**
     * The place at the point, as DelegatingHandler (kind 0) looks it up for this screen: street,
     * area, settlement or coordinate results.
     */
    @Suppress("UNCHECKED_CAST")
    fun reverseGeocode(point: GeoPoint3?): ndrive.Observable<GeoPoint2> =
        DelegatingHandler(this, 0).apply(point as Any) as ndrive.Observable<GeoPoint2>

    fun updateContent(hasState: Boolean, searchResult: GeoPoint2?) {
        reverseGeocodingContainer.setVisibility(if (searchResult == null) View.VISIBLE else View.GONE)
        locationWarningsLayout.setVisibility(if (searchResult == null) View.VISIBLE else View.GONE)

        if (searchResult == null) {
            nameText.text = getString(R.string.places_unknown_location)
            locationText.visibility = View.GONE
            tabLayout.visibility = View.GONE
            return
        }

        tabLayout.visibility = if (appConfig.getBoolean(R.bool.moca_search_discover_enabled)) View.VISIBLE else View.GONE

        // The pager is filled only once. Later calls with a new point update only the header
        // texts, not the bundles the pages were given.
        if (nearbyViewPager.adapter == null) {

            val adapter = ViewPagerAdapter(this)

            if (appConfig.getBoolean(R.bool.moca_search_discover_enabled)) {
                val bundle = Bundle()
                bundle.putSerializable("searchResult", searchResult)
                adapter.addFragment(AutomotiveDiscoverFragment::class.java, bundle, resources.getString(R.string.places_discover_tab))
            }

            run {
                val bundle = Bundle()
                bundle.putSerializable("searchResult", searchResult)
                adapter.addFragment(AutomotiveCategoriesFragment::class.java, bundle, resources.getString(R.string.places_categories_tab))
            }

            nearbyViewPager.adapter = adapter
            tabLayout.setupWithViewPager(nearbyViewPager)

            // Example: with discover enabled the pages are discover (0) and categories (1), so
            // CATEGORIES selects 1. With discover disabled the count is 1 and the choice is
            // skipped. It is also skipped when saved state exists, which keeps the restored page.
            if (adapter.count > 1 && !hasState) {
                if (selectedTab == NearbyTab.CATEGORIES) {
                    nearbyViewPager.currentItem = 1
                }
            }
        }

        // The formatted address is used only when the point has a non-empty name; otherwise name
        // stays empty and the call-to-action text is shown.
        var name = ""
        if (!TextUtils.isEmpty(searchResult.name)) {
            name = CommonHelpers.getFormattedAddress(searchResult)
        }
        nameText.text = if (TextUtils.isEmpty(name) || searchResultMissing) {
            resources.getString(R.string.nearby_places_call_to_action)
        } else {
            name
        }
        locationText.visibility = View.VISIBLE
        locationText.text = searchResult.address()
    }
}
