/*
 * Base for settings screens. After binding, it configures the list with a linear layout and a
 * sticky-header decoration that draws 1dp themed dividers. Each resume calls the subclass's
 * onSettingsLoaded to rebuild the rows. Subclasses build their row lists with addHeader and set
 * the toolbar title with setTitleRes.
 */
package com.sysator.ui.settings

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.sysator.common.services.advertisement.NBanner
import com.sysator.oimapas.R
import com.sysator.ui.common.views.EmptyStateView

import ndrive.DelegatingAdapter
import ndrive.DividerDecoration
import ndrive.HeaderRowType
import ndrive.ItemProvider
import ndrive.BasePresenter
import ndrive.PresenterFragment
import ndrive.SectionHeader
import ndrive.StickyHeaderDecoration
import ndrive.ViewUtils

abstract class SettingsFragment<P : BasePresenter<*>> : PresenterFragment<P>() {

    @BindView(R.id.settingsList)
    lateinit var settingsList: RecyclerView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.nBanner)
    lateinit var nBanner: NBanner

    @BindView(R.id.emptyView)
    lateinit var emptyView: EmptyStateView

    lateinit var adapter: DelegatingAdapter
    /**
     * Holds the sticky-header decoration, not an adapter. It only exists after onViewCreated has
     * run.
     */
    lateinit var settingsAdapter: StickyHeaderDecoration<Any>

    /** settingsAdapter under the name the voice screen hands its headers to; set with it. */
    @JvmField
    var headerDecoration: StickyHeaderDecoration<Any>? = null

    /**
     * Final so that every settings screen reloads its rows on each resume, after the base refresh
     * has run.
     */
    final override fun refreshOnResume() {
        super.refreshOnResume()
        onSettingsLoaded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner needs its hosting fragment before it can show anything.
        nBanner.setContainer(this)

        settingsList.setHasFixedSize(true)
        settingsList.layoutManager = LinearLayoutManager(context)

        val itemProvider = object : ItemProvider<Any> { override fun getItem(position: Int): Any = adapter.getItem(position) }
        // The divider color comes from the theme attribute, and the thickness is 1dp converted to
        // pixels, which is 3px at a density of 3.0.
        val dividerDecoration = DividerDecoration(
            ViewUtils.resolveColor(requireContext(), R.attr.settings_list_cells_divider_color),
            ViewUtils.dpToPx(1f, requireContext())
        )
        settingsAdapter = StickyHeaderDecoration(itemProvider, dividerDecoration, HashMap<Any, Any>(), true)
        headerDecoration = settingsAdapter

        settingsList.addItemDecoration(settingsAdapter)
    }

    /**
     * The header's second flag is true only when items is still empty. On an empty list the first
     * call gets true and later calls get false. The row is also registered in groups as a
     * HeaderRowType. The title may be null: About's sections hand one for a category without a
     * title (SettingsSectionsConsumer), which gives a header without text.
     */
    fun addHeader(headerTitle: String?, items: MutableList<Any>, groups: MutableMap<Any, SectionHeader>) {
        val headerRow = SettingsHeaderAdapterDelegate.HeaderRow(headerTitle, items.isEmpty(), true)
        items.add(headerRow)
        groups[headerRow] = HeaderRowType
    }

    fun setTitleRes(titleRes: Int) {
        // The cast throws unless the fragment is attached to an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity

        // The toolbar has to become the support action bar first, otherwise supportActionBar does
        // not refer to it.
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(titleRes)
        }
        // Tinting after setSupportActionBar also covers the navigation icon that the action bar
        // may have added.
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color)
    }

    abstract fun onSettingsLoaded()

    final override fun getLayoutResId(): Int {
        return R.layout.settings_fragment
    }

}
