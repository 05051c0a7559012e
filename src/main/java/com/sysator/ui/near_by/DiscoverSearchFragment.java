/*
 * Shows the places found for one nearby category as a grid, with an optional search box whose text
 * feeds a query stream. onCreate reads the category, the origin place and the place list from the
 * arguments and hands them to a provider for the presenter. onViewCreated restores the search box,
 * toolbar and grid and builds the streams; the presenter answers through setLoading, showStatus
 * and showResults. query and isSearchBoxVisible survive recreation through the state saver, while
 * queryStream is rebuilt on every onViewCreated. The menu's search item and the search box are
 * kept from showing together through isSearchBoxVisible.
 */
package com.sysator.ui.near_by;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.DiscoverData;
import ndrive.DiscoverResultDelegate;
import ndrive.GeoPoint2;
import ndrive.GridSpacingItemDecoration;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.ViewUtils;
import ndrive.RxTextView;
import ndrive.Observable;
import ndrive.RequiresPresenter;
import ndrive.BehaviorRelay;
import androidx.appcompat.app.ActionBar;
import ndrive.MainThreadScheduler;

@RequiresPresenter(DiscoverPresenter.class)
public class DiscoverSearchFragment extends PresenterFragment<DiscoverPresenter> implements DiscoverPresenter.DiscoverView {

    public static final int INITIAL_VALUE = 0;
    @BindView(R.id.discover_search_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.categories_empty_view)
    public EmptyStateView emptyView;
    @BindView(R.id.no_internet_empty_view)
    public EmptyStateView noInternetEmptyView;
    @BindView(R.id.search_edit_layout)
    public View searchEditLayout;
    @BindView(R.id.search_box)
    public SearchEditText searchBox;
    @BindView(R.id.text_buttons)
    public ViewGroup textButtons;
    @BindView(R.id.spinner)
    public NSpinner spinner;

    /**
     * Saved and restored by the state saver under the key "query"; the empty default means a fresh
     * screen starts with no text.
     */
    @State
    public String query = "";
    @State
    public boolean isSearchBoxVisible = false;
    public DiscoverData discoverData;
    public GeoPoint2 originSearchResult;
    public ItemAdapter<DiscoverResultDelegate.ResultItem> adapter;
    public BehaviorRelay<String> queryStream;
    public ArrayList<GeoPoint2> searchResults;

    @Override
    public int getLayoutResId() {
        return R.layout.discover_search_fragment;
    }

    @Override
    public ScreenId getNavigationItem() {
        return ScreenId.NEARBY_SUGGESTIONS_SELECTED_SECTION;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        discoverData = (DiscoverData) getArguments().getSerializable("discoverData");
        originSearchResult = (GeoPoint2) getArguments().getSerializable("originSearchResult");
        // This is an unchecked cast. A missing key gives null for any of these three fields, and
        // the presenter receives them as they are.
        searchResults = (ArrayList<GeoPoint2>) getArguments().getSerializable("searchResults");
        setPresenterProvider(() -> new DiscoverPresenter(discoverData, originSearchResult, searchResults));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_nearby_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // Hidden while the box is open, so the two never show together; the null check tolerates a
        // menu without that item.
        if (searchMenuItem != null) {
            searchMenuItem.setVisible(!isSearchBoxVisible);
        }

        ViewUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_search) {
            return super.onOptionsItemSelected(item);
        }
        // The flag is set before setVisible, so the tapped item hides itself.
        isSearchBoxVisible = true;
        searchEditLayout.setVisibility(View.VISIBLE);
        searchBox.showKeyboard();
        item.setVisible(!isSearchBoxVisible);
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());

        // isSearchBoxVisible may have been restored from saved state, so a box that was open
        // before recreation is reopened with the keyboard.
        searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
        if (isSearchBoxVisible) {
            searchBox.showKeyboard();
        }

        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        activity.setSupportActionBar(toolbar);
        ActionBar ab = activity.getSupportActionBar();
        // The options menu is only turned on when a support action bar exists, so without one no
        // search item appears.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            setHasOptionsMenu(true);
        }

        toolbar.setTitle(discoverData.lowercaseName);
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        adapter = new ItemAdapter<>(null, new DiscoverResultDelegate(toastPresenter, rootFragmentHolder));
        // The same column count goes to both the layout manager and the spacing decoration so the
        // gaps match the grid. For example, landscape gives 3 columns, with 8 dp gaps converted to
        // pixels.
        int columnCount = isLandscape() ? 3 : 2;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        RecyclerViewUtils.configure(recyclerView);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columnCount, ViewUtils.dpToPxInt(8.0F, getContext())));

        // The restored query is put back in the box before the text streams are built, and it also
        // seeds the new queryStream.
        searchBox.setText(query);

        // queryStream is a new object for each view, so subscriptions made for an earlier view
        // never see it. onClearTextClick writes to it, so that click needs this method to have
        // run.
        queryStream = BehaviorRelay.create(query, true);
        Observable distinctQueries = queryStream.distinctUntilChanged();
        ((Observable) ((Observable.Transformer) bindAllWithLifecycle()).call(distinctQueries)).subscribe(d0 -> {
            setLoading(true);
            getPresenter().queryRelay.accept((String) d0);
        });

        // Keeps the saved query in step with the search box text
        Observable<String> typedText = RxTextView.textChanges(searchBox).map((ndrive.Mapper<CharSequence, String>) CharSequence::toString);
        ((Observable<String>) ((Observable.Transformer) bindToLifecycle()).call(typedText)).subscribe(d -> query = d);

        // Debounced search box text feeds the query stream
        Observable textChanges = RxTextView.textChanges(searchBox).subscribeOn(MainThreadScheduler.get()).map((ndrive.Mapper<CharSequence, String>) CharSequence::toString);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Observable debouncedText = textChanges.debounce(500L);
        ((Observable) ((Observable.Transformer) bindToLifecycle()).call(debouncedText)).subscribe(queryStream);

        // Derived from queryStream through TextUtils.isEmpty, with the current query's emptiness
        // passed in as well.
        Observable emptyQueryChanges = queryStream.asObservable().map((ndrive.Mapper<String, Boolean>) TextUtils::isEmpty).distinctUntilChanged();
        ((Observable) ((Observable.Transformer) bindAllWithLifecycle()).call(emptyQueryChanges))
                .startWith(TextUtils.isEmpty(query))
                .subscribe(e2 -> textButtons.setVisibility((Boolean) e2 ? View.GONE : View.VISIBLE));
    }

    @Override
    public void setLoading(boolean isLoading) {
        spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatus(DiscoverPresenter.DiscoverStatus status) {
        // Both panels are set in every case: OK hides both, and the tracker is told each time a
        // panel appears.
        switch (status) {
            case OK: {
                emptyView.setVisibility(View.GONE);
                noInternetEmptyView.setVisibility(View.GONE);

                break;
            }
            case NO_NET: {
                emptyView.setVisibility(View.GONE);
                noInternetEmptyView.setVisibility(View.VISIBLE);

                tracker.onNoInternetShown();
                break;
            }
            case NO_RESULTS: {
                emptyView.setVisibility(View.VISIBLE);
                noInternetEmptyView.setVisibility(View.GONE);

                tracker.onEmptyStateShown();
                break;
            }
        }
    }

    @Override
    public void showResults(List<GeoPoint2> items) {
        List<DiscoverResultDelegate.ResultItem> result = new ArrayList<>();
        for (GeoPoint2 item : items) {
            // Every result shares the category's fallbackDrawable, and a tap opens its details
            // with NEARBY as the source. setItems then replaces the grid's contents.
            result.add(new DiscoverResultDelegate.ResultItem(item, discoverData.fallbackDrawable, i -> getRootFragment().openDetails(i, ResultsSource.NEARBY)));
        }
        adapter.setItems(result);
    }

    @OnClick(R.id.clear_text_btn)
    @SuppressLint("RestrictedApi")
    public void onClearTextClick() {
        searchBox.setText("");
        // Pushing "" straight into queryStream delivers the empty query without waiting for the
        // debounced text path. Closing the box also resets the flag that the menu and the state
        // saver read.
        queryStream.onNext("");
        searchEditLayout.setVisibility(View.GONE);
        isSearchBoxVisible = false;
        hideKeyboard();
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.invalidateOptionsMenu();
        }

    }
}
