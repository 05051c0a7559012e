/*
 * Shows an automotive help-center list of sections and articles and lets the user search it.
 * onViewCreated sets up the toolbar, a DelegatingAdapter with article and section delegates and a
 * sticky-header decoration. It then connects the search box text and searchTextProcessor to action
 * callbacks. HelpCenterPresenter calls back through the HelpCenterView methods: showHelpItems and
 * showSearchResults replace the adapter items, while showStatus, setLoading and setRefreshing
 * switch empty views and spinners. onArticleLoaded opens an article in AutomotiveWebViewFragment,
 * and searchTextProcessor holds the current query, which also supplies the highlight text for
 * search results.
 */
package com.sysator.automotive.ui.settings

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.evernote.android.state.State
import com.sysator.automotive.ui.common.views.AutomotiveToolbar
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon
import com.sysator.oimapas.R
import com.sysator.ui.common.lists.adapter_delegate.SupportArticleAdapterDelegate
import com.sysator.ui.common.lists.adapter_delegate.SupportSectionAdapterDelegate
import com.sysator.ui.common.views.EmptyStateView
import com.sysator.ui.common.views.NSpinner
import com.sysator.ui.support.HelpCenterPresenter
import com.zendesk.sdk.model.helpcenter.Article
import com.zendesk.sdk.model.helpcenter.SearchArticle
import com.zendesk.sdk.model.helpcenter.help.HelpItem
import ndrive.ActionDispatcher
import ndrive.DelegatingAdapter
import ndrive.DividerDecoration
import ndrive.FragmentClickListener
import ndrive.FragmentConsumer
import ndrive.HelpItemClickAction
import ndrive.LambdaSwitch
import ndrive.PresenterFragment
import ndrive.ResultBundler
import ndrive.SearchArticleClickAction
import ndrive.StickyHeaderDecoration
import ndrive.ViewUtils
import ndrive.RxTextView
import ndrive.RequiresPresenter
import ndrive.BehaviorSubject
import ndrive.Observable
import ndrive.ItemPair
import java.util.Locale
import java.util.concurrent.TimeUnit

@RequiresPresenter(HelpCenterPresenter::class)
class AutomotiveHelpCenterFragment : PresenterFragment<HelpCenterPresenter>(), HelpCenterPresenter.HelpCenterView {
    companion object {
        const val DEFAULT_INDEX = 0
        /** DEFAULT_INDEX under the name ActionDispatcher kind 0 reads. */
        const val VIEW_TYPE = DEFAULT_INDEX

        /**
         * Lets outside code push a query into a fragment's searchTextProcessor, the same call
         * onClearTextClick makes with an empty string.
         */
        @JvmStatic
        fun setSearchText(fragment: AutomotiveHelpCenterFragment, string: String) {
            fragment.searchTextProcessor.onNext(string)
        }
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: AutomotiveToolbar
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.search_btn)
    lateinit var searchBtn: AutomotiveToolbarIcon
    @BindView(R.id.clear_text_btn)
    lateinit var clearTextBtn: AutomotiveToolbarIcon
    @BindView(R.id.search_spinner)
    lateinit var searchSpinner: NSpinner
    @BindView(R.id.main_spinner)
    lateinit var mainSpinner: NSpinner
    @BindView(R.id.search_empty_view)
    lateinit var emptyView: EmptyStateView
    @BindView(R.id.structure_empty_view)
    lateinit var structureEmptyView: EmptyStateView
    @BindView(R.id.no_net_view)
    lateinit var noNetView: EmptyStateView

    lateinit var adapter: DelegatingAdapter
    /**
     * Starts as an empty query and is saved and restored through ResultBundler under the key
     * "SearchTextProcessor"; showStatus and showSearchResults read its current value.
     */
    @State(ResultBundler::class)
    var searchTextProcessor: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    override fun getLayoutResId(): Int {
        return R.layout.automotive_help_center_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.support_knowledge_base_header)
        toolbar.setMainMenuIcon(R.drawable.ai_action_arrow_back)
        // The back arrow click is routed through FragmentClickListener with code 1.
        toolbar.setMainMenuClickListener(FragmentClickListener(this, 1))
        // The item list starts empty and is replaced as a whole by showHelpItems or
        // showSearchResults; the two delegates render ArticleItem and SectionItem entries.
        val delegateItems = ArrayList<Any>()
        val adapterDelegates = ArrayList<Any>()
        adapterDelegates.add(SupportArticleAdapterDelegate())
        adapterDelegates.add(SupportSectionAdapterDelegate())
        adapter = DelegatingAdapter(delegateItems, adapterDelegates)
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(LinearLayoutManager(this.context))
        recyclerView.setItemAnimator(DefaultItemAnimator())
        recyclerView.setAdapter(adapter)
        // The divider takes the theme's list divider colour and is 1 dp tall, converted to pixels
        // for the screen density, so it is 3 px on a screen with density 3.
        val dividerColor = ViewUtils.resolveColor(requireContext(), R.attr.list_cells_divider_color)
        val dividerHeight = ViewUtils.dpToPxInt(1f, requireContext())
        val dividerDecoration = DividerDecoration(dividerColor, dividerHeight)
        // Sticky headers are built from the same adapter, so they follow whichever item list is
        // currently set.
        val stickyHeaderDecoration =
            StickyHeaderDecoration(adapter, dividerDecoration, HashMap<Class<*>, Int>(), true)
        recyclerView.addItemDecoration(stickyHeaderDecoration)
        // Query values from searchTextProcessor are tied to this fragment's bindings and
        // dispatched to ActionDispatcher with code 0.
        searchTextProcessor.distinctUntilChanged().compose(this.bindAll())
          .W(ActionDispatcher(this, 0))
        // Search box text is mapped to a string as the phone's help centre maps it, given a 500 ms window, tied
        // to the view lifecycle and handed to FragmentConsumer with code 2.
        val observable = bindToLifecycle<String>()
        (observable.call(
          RxTextView.textChanges(toolbar.getSearchBox())
            .map(ndrive.FunctionDispatcher.INSTANCE_15)
            .debounce(500L, TimeUnit.MILLISECONDS)
        ) as Observable<String>)
          .subscribe(FragmentConsumer(this, 2))
    }

    override fun showStatus(status: HelpCenterPresenter.ArticlesStatus, isSearching: Boolean) {
        // Branches on the enum ordinal, so reordering the ArticlesStatus constants changes which
        // views appear: ordinal 0 hides all three
        // empty views, ordinal 1 shows only the no-network view, and ordinal 2 shows one empty
        // view chosen by isSearching.
        when (status.ordinal) {
            0 -> {
                emptyView.setVisibility(View.GONE)
                structureEmptyView.setVisibility(View.GONE)
                noNetView.setVisibility(View.GONE)
            }
            1 -> {
                emptyView.setVisibility(View.GONE)
                structureEmptyView.setVisibility(View.GONE)
                noNetView.setVisibility(View.VISIBLE)
                // Every empty state that is shown is also reported to settingsStore.
                settingsStore.trackSupportNoNetwork()
            }
            2 -> {
                // While searching the search empty view is shown, otherwise the structure one
                emptyView.setVisibility(if (isSearching) 0 else 8)
                structureEmptyView.setVisibility(if (isSearching) 8 else 0)
                noNetView.setVisibility(View.GONE)
                if (isSearching)
                    // A null query is reported as an empty string.
                    settingsStore.trackSupportSearchEmpty(searchTextProcessor.value ?: "")
                else
                    settingsStore.trackSupportEmpty()
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        // The main spinner and the search spinner are switched independently by setLoading and
        // setRefreshing, so both can be visible at once.
        mainSpinner.setVisibility(if (loading) 0 else 8)
    }

    override fun setRefreshing(refreshing: Boolean) {
        searchSpinner.setVisibility(if (refreshing) 0 else 8)
    }

    @OnClick(R.id.search_btn)
    fun onSearchBtnClick() {
        toggleSearchMode(true)
    }

    @OnClick(R.id.clear_text_btn)
    fun onClearTextClick() {
        toolbar.getSearchBox().setText("")
        // Clears both the visible search box and the stored query.
        searchTextProcessor.onNext("")
    }

    /**
     * Swaps the search and clear icons and switches the toolbar mode. It then either focuses the
     * box and opens the soft keyboard, or hides the keyboard; leaving search mode does not clear
     * the query.
     */
    fun toggleSearchMode(showSearch: Boolean) {
        if (showSearch) {
            searchBtn.visibility = View.GONE
            clearTextBtn.visibility = View.VISIBLE
            toolbar.setSearchMode(true)
            toolbar.getSearchBox().requestFocus()
            val inputManager =
                requireActivity().getSystemService("input_method") as InputMethodManager
            inputManager.showSoftInput(toolbar.getSearchBox(), 0)
        } else {
            searchBtn.visibility = View.VISIBLE
            clearTextBtn.visibility = View.GONE
            toolbar.setSearchMode(false)
            hideKeyboard()
        }
    }

    /**
     * View type 2 becomes an uppercased section header and view type 3 a tappable article row. Any
     * other type is dropped, so the list can be shorter than helpItems; a section named "Maps" is
     * shown as "MAPS".
     */
    override fun showHelpItems(helpItems: List<HelpItem>) {
        val items = ArrayList<Any>(helpItems.size)
        for (item in helpItems) {
            when (item.viewType) {
                2 -> {
                    items.add(
                        SupportSectionAdapterDelegate.SectionItem(
                            item.name
                                .uppercase(Locale.getDefault())
                        )
                    )
                }
                3 -> {
                    items.add(
                        SupportArticleAdapterDelegate.ArticleItem(
                            item.name, null, null, null, HelpItemClickAction(
                                this, item, 1
                            )
                        )
                    )
                }
            }
        }
        adapter.setItems(items)
    }

    override fun onArticleLoaded(articleData: ItemPair<Article, String>) {
        // Navigates only while resumed, so an article that finishes loading after the user has
        // left opens no screen.
        if (isResumed) {
            val title: String? =
              presenter.helpCenterService.getSectionName(articleData.item.sectionId)
            val content = articleData.state
            val args = Bundle()
            args.putString("ARG_TITLE", title)
            args.putString("ARG_CONTENT", content)
            navigateOnTop(
              AutomotiveWebViewFragment::class.java,
              args
            )
        }
    }

    /**
     * Each search hit shows its article title and section name, highlighted in the theme colour
     * against the current query, and taps go through SearchArticleClickAction with code 1.
     */
    override fun showSearchResults(items: List<SearchArticle>) {
        val list = ArrayList<Any>(items.size)
        items.forEach { element ->
            list.add(
              SupportArticleAdapterDelegate.ArticleItem(
                element.getArticle().title,
                element.getSection().name,
                ViewUtils.resolveColor(requireContext(), R.attr.highlight_text_color),
                searchTextProcessor.value,
                SearchArticleClickAction(this, element, 1)
              )
            )
        }
        // Replaces the whole list, so search results and help items never appear together.
        adapter.setItems(list)
    }
}
