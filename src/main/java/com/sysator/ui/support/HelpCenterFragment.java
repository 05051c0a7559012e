/*
 * Help center screen that lists support sections and articles and shows search results while the
 * user searches. searchTextSubject holds the current query and, together with isSearchBoxVisible,
 * survives recreation. onViewCreated sets up the toolbar and a list with dividers and sticky
 * headers. It then wires three chains: one on query values, one on search-box input, and one on
 * the query as mapped by SharedSteps.IS_QUERY_EMPTY. The presenter drives what is shown through the view methods.
 * Article taps lead to navigation once an article loads.
 */
package com.sysator.ui.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.SupportArticleAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.SupportSectionAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ndrive.ArticleFragment;
import ndrive.ClickHandler;
import ndrive.DelegatingAdapter;
import ndrive.DividerDecoration;
import ndrive.FunctionDispatcher;
import ndrive.PresenterFragment;
import ndrive.RelayBundler;
import ndrive.ScreenId;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;
import ndrive.QueryRetryConsumer;
import ndrive.RxTextView;
import ndrive.SharedSteps;
import ndrive.ResultDispatcher;
import ndrive.ArticleRowClickListener;
import ndrive.Observable;
import ndrive.kp;
import ndrive.RequiresPresenter;
import ndrive.BehaviorRelay;
import androidx.appcompat.app.ActionBar;
import ndrive.HelpCenterUpListener;
import ndrive.ItemPair;

@RequiresPresenter(HelpCenterPresenter.class)
public class HelpCenterFragment extends PresenterFragment<HelpCenterPresenter> implements HelpCenterPresenter.HelpCenterView {
    /**
     * Created from an empty string and saved through RelayBundler. Its m0() value fills the search
     * box and is used for result highlighting and empty-search reporting.
     */
    @State(RelayBundler.class) public BehaviorRelay<String> searchTextSubject = BehaviorRelay.create("", true);
    /**
     * Whether the search row is open. It decides the row's visibility in onViewCreated and the
     * search menu item's visibility.
     */
    @State public boolean isSearchBoxVisible = false;

    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.main_spinner) public NSpinner mainSpinner;
    @BindView(R.id.spinner) public NSpinner searchSpinner;

    @BindView(R.id.text_buttons) public ViewGroup textButtons;
    @BindView(R.id.search_edit_layout) public View searchEditLayout;
    @BindView(R.id.search_box) public SearchEditText searchBox;

    @BindView(R.id.search_empty_view) public EmptyStateView emptyView;
    @BindView(R.id.structure_empty_view) public EmptyStateView structureEmptyView;
    @BindView(R.id.no_net_view) public EmptyStateView noNetView;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;

    public DelegatingAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.help_center_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SUPPORT_KNOWLEDGE_BASE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = requireContext();

        //Navigation
        toolbar.setNavigationOnClickListener(new HelpCenterUpListener(this, 6));
        // Requires the host activity to be an androidx.appcompat.app.c. Any other host throws
        // ClassCastException on this cast.
        final androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // The options menu and action bar settings apply only when the activity has an action bar
        // after g(toolbar).
        if (actionBar != null) {
            setHasOptionsMenu(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle(R.string.support_knowledge_base_header);
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);
        // Reopens the search row, and the keyboard with it, when saved state says it was open.
        searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
        if (isSearchBoxVisible) {
            searchBox.showKeyboard();
        }

        //Content
        final ArrayList items = new ArrayList<>();
        final ArrayList delegates = new ArrayList<>();
        {
            // One delegate for each row kind that showHelpItems builds: ArticleItem and
            // SectionItem.
            delegates.add(new SupportArticleAdapterDelegate());
            delegates.add(new SupportSectionAdapterDelegate());

            // The adapter starts with the empty items list. Rows only appear once showHelpItems or
            // showSearchResults calls setItems.
            adapter = new DelegatingAdapter(items, delegates);

            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            final int dividerColor = ViewUtils.resolveColor(context,
                    R.attr.list_cells_divider_color);
            final int dividerHeight = ViewUtils.dpToPxInt(1.0F, context);
            final DividerDecoration divider = new DividerDecoration(dividerColor, dividerHeight);
            final StickyHeaderDecoration decoration = new StickyHeaderDecoration<>(
                    adapter, divider, new HashMap<>(), true);
            recyclerView.addItemDecoration(decoration);
        }

        // Search box
        {
            // The box is filled from the current query before any chain is subscribed, so a
            // restored query is visible straight away.
            searchBox.setText(searchTextSubject.getValue());

            final Observable.Transformer composer = (Observable.Transformer) bindAllWithLifecycle();
            // Each value from searchTextSubject.q() reaches a kp bound to this fragment for as
            // long as bindAllWithLifecycle keeps the chain.
            final Observable<String> composed = searchTextSubject.distinctUntilChanged();
            ((Observable) composer.call(composed))
                    .subscribe(new kp(this, 8));
        }

        //Search input
        {
            // Box input passes through FunctionDispatcher.INSTANCE_15 and n(500L) before reaching
            // a QueryRetryConsumer bound to this fragment.
            final Observable composed = RxTextView.textChanges(searchBox)
                .map(FunctionDispatcher.INSTANCE_15);
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            final Observable debounced = composed.debounce(500L);
            final Observable.Transformer composer = (Observable.Transformer) bindToLifecycle();
            ((Observable) composer.call(debounced))
                    .subscribe(new QueryRetryConsumer(this, 4));
        }

        //Search results cleanup
        {
            // The value given to Q is computed once, at setup: true when the query is empty at
            // that moment, for example on a first open with no saved query.
            BehaviorRelay<String> withInitial = searchTextSubject;
            //noinspection unchecked,ConstantConditions
            final Observable selected = withInitial.asObservable().map(SharedSteps.IS_QUERY_EMPTY).distinctUntilChanged();
            final Observable.Transformer composer = (Observable.Transformer) bindAllWithLifecycle();
            ((Observable) composer.call(selected))
                    .startWith(TextUtils.isEmpty(searchTextSubject.getValue()))
                    .subscribe(new ResultDispatcher(this, 9));
        }
    }

    @Override
    public final void showStatus(HelpCenterPresenter.ArticlesStatus status, boolean expanded) {
        // After OK, NO_NET or NO_RESULTS, at most one of the three empty-state views is
        // visible. OK hides all of them. Any other status leaves them unchanged.
        switch (status) {
            case OK:
                emptyView.setVisibility(View.GONE);
                structureEmptyView.setVisibility(View.GONE);
                noNetView.setVisibility(View.GONE);
                break;

            case NO_NET:
                emptyView.setVisibility(View.GONE);
                structureEmptyView.setVisibility(View.GONE);
                noNetView.setVisibility(View.VISIBLE);
                // The event fires every time this status is shown, not once per screen.
                this.settingsStore.trackSupportNoNetwork();
                break;

            case NO_RESULTS:

                // expanded picks the empty state. true shows emptyView and reports an empty search
                // with the current query. false shows structureEmptyView and reports an empty
                // structure.
                emptyView.setVisibility(expanded ? View.VISIBLE : View.GONE);
                structureEmptyView.setVisibility(expanded ? View.GONE : View.VISIBLE);
                noNetView.setVisibility(View.GONE);
                if (expanded) {
                    this.settingsStore.trackSupportSearchEmpty(searchTextSubject.getValue());
                } else {
                    this.settingsStore.trackSupportEmpty();
                }
                break;
        }
    }

    @Override
    public final void setRefreshing(boolean expanded) {
        searchSpinner.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showHelpItems(List<HelpItem> articles) {
        ArrayList items = new ArrayList<>(articles.size());

        for (HelpItem item : articles) {
            // View type 3 is an article, 2 a section header; others are skipped
            switch (item.getViewType()) {
                case 3:
                    // The nulls fill the slots that search results use for the section name,
                    // highlight color and query. The ArticleRowClickListener keeps the HelpItem for the tap.
                    items.add(new SupportArticleAdapterDelegate.ArticleItem(item.getName(), null, null,
                            null, new ArticleRowClickListener(this, item)));
                    break;

                case 2:

                    // Section names are upper-cased with the device's default locale, so the
                    // output depends on locale; Turkish, for example, turns "i" into a dotted
                    // capital.
                    items.add(new SupportSectionAdapterDelegate.SectionItem(item.getName().
                            toUpperCase(Locale.getDefault())));
                    break;
            }
        }
        adapter.setItems(items);
    }

    @Override
    public final void showSearchResults(List<SearchArticle> articles) {
        ArrayList items = new ArrayList<>(articles.size());

        for (SearchArticle item : articles) {
            // Each result row carries its section name, the current query and the
            // highlight_text_color attribute, which is resolved again for every item.
            items.add(new SupportArticleAdapterDelegate.ArticleItem(item.getArticle().getTitle(),
                    item.getSection().getName(),
                    ViewUtils.resolveColor(requireContext(), R.attr.highlight_text_color),
                    searchTextSubject.getValue(),
                    new ClickHandler(this, item, 2)));
        }
        adapter.setItems(items);
    }

    @Override
    public final void onArticleLoaded(final ItemPair<Article, String> article) {
        final Context context = getContext();
        // An article that arrives after the fragment left the resumed state, or lost its context,
        // opens nothing.
        if (isResumed() && context != null) {
            // The section name comes from the presenter's help-centre service, looked up by the
            // article's section id. article.b, the pair's second value, goes to ArticleFragment with
            // it.
            final String sectionName = getPresenter().helpCenterService.getSectionName(article.item.getSectionId());
            navigateOnTop(ArticleFragment.class, ArticleFragment.createArguments(sectionName, article.state));
        }
    }

    @Override
    public final void setLoading(final boolean destination) {
        mainSpinner.setVisibility(destination ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_support_help_center, menu);

        //Search
        final MenuItem search = menu.findItem(R.id.action_search);
        if (search != null) {
            // The search icon stays hidden while the row is open.
            search.setVisible(!isSearchBoxVisible);
        }

        ViewUtils.tintMenuIcons(menu, requireContext(), R.attr.app_bar_icon_color);

    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = false;
        final int i = item.getItemId();

        switch (i) {
            case R.id.action_search:
                // The flag is set before setVisible(!isSearchBoxVisible), so that call always
                // hides the item here.
                isSearchBoxVisible = true;
                searchEditLayout.setVisibility(View.VISIBLE);
                searchBox.showKeyboard();
                item.setVisible(!isSearchBoxVisible);
                result = true;
                break;

            default:
                // Unhandled items return false, so the menu selection passes on to other handlers.
                break;
        }
        return result;
    }

    @OnClick(R.id.clear_text_btn)
    @SuppressLint("RestrictedApi")
    public void onClearTextClick() {
        // Clears both the text field and the subject, so every chain on searchTextSubject sees an
        // empty query.
        searchBox.setText("");
        searchTextSubject.onNext("");
        searchEditLayout.setVisibility(View.GONE);
        hideKeyboard();
        isSearchBoxVisible = false;
        // Uses the same cast as onViewCreated. f() is called only when the activity has an action
        // bar.
        final androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        final ActionBar toolbar = activity.getSupportActionBar();
        if (toolbar != null) {
            toolbar.invalidateOptionsMenu();
        }
    }
}
