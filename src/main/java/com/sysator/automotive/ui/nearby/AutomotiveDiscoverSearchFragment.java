/*
 * Lists the results for one discover category in a two-column grid and lets the user filter them
 * through a toolbar search box, driven by a DiscoverPresenter. onCreate takes the category, the
 * origin and the result list from the arguments and hands them to the presenter factory.
 * onViewCreated restores the toolbar and button state from the saved query and isSearchBoxVisible,
 * then wires three streams. Search box events go to one handler, debounced search text feeds
 * querySubject, and distinct query values from querySubject go to the query handler. The two click
 * handlers switch between search mode and browse mode, keeping the flag, the toolbar and the two
 * toggled views in step.
 */
package com.sysator.automotive.ui.nearby;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDiscoverSearchAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.near_by.DiscoverPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.GridSpacingItemDecoration;
import ndrive.RxTextView;
import ndrive.SwitchingFunction;
import ndrive.PresenterFragment;
import ndrive.ItemAdapter;
import ndrive.ScreenId;
import ndrive.DiscoverResultClickAction;
import ndrive.QueryChangeConsumer;
import ndrive.SwitchingConsumer;
import ndrive.MapHelper;
import ndrive.DiscoverData;
import ndrive.SettingsSerializer;
import ndrive.ScheduleProvider;
import ndrive.GeoPoint2;
import ndrive.ViewUtils;
import ndrive.BehaviorRelay;
import ndrive.IconResolver;
import ndrive.BasePresenter;
import ndrive.AppSchedulers;
import ndrive.MainMenuClickAction;

public class AutomotiveDiscoverSearchFragment extends PresenterFragment<DiscoverPresenter> implements DiscoverPresenter.DiscoverView {

    public static final int DEFAULT_FLAG;

    @BindView(R.id.search_edit_layout)
    public View searchEditLayout;
    @BindView(R.id.search_btn)
    public View searchButton;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;
    @BindView(R.id.recycler_view)
    public AutomotiveRecyclerView recyclerView;
    @BindView(R.id.waiting_spinner)
    public View spinner;
    @BindView(R.id.empty_view)
    public View noResultsContainer;
    @BindView(R.id.no_results_empty_state)
    public AutomotiveEmptyStateView noResultsEmptyState;
    @BindView(R.id.no_internet)
    public View noInternetContainer;
    @BindView(R.id.no_internet_empty_state)
    public AutomotiveEmptyStateView noInternetEmptyState;
    public IconResolver emptyStateImages;
    /**
     * Saved and restored across recreation, along with isSearchBoxVisible; onViewCreated applies
     * both to the views so a recreated screen keeps its search text and mode.
     */
    @State
    public String query = "";
    @State
    public boolean isSearchBoxVisible = false;
    /**
     * Rebuilt on every onViewCreated. It is fed both by the debounced search text and directly by
     * onClearTextClick, and is read through a distinct-value stream.
     */
    public BehaviorRelay<String> querySubject;
    public DiscoverData discoverData;
    public GeoPoint2 originSearchResult;
    public ArrayList<GeoPoint2> searchResults;
    public ItemAdapter<AutomotiveDiscoverSearchAdapterDelegate.SearchResultItem> searchAdapter;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.component.inject(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The three arguments are kept in fields so the presenter factory below can build the
        // presenter from them.
        discoverData = (DiscoverData) requireArguments().getSerializable("discoverData");
        originSearchResult = (GeoPoint2) requireArguments().getSerializable("originSearchResult");
        searchResults = (ArrayList<GeoPoint2>) requireArguments().getSerializable("searchResults");
        // The factory uses the three values assigned just above, so they must be read before
        // super.onCreate.
        setPresenterFactory2(new SettingsSerializer() {
            @Override
            public final BasePresenter createPrimaryTask() {
                return new DiscoverPresenter(discoverData, originSearchResult, searchResults);
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(discoverData.lowercaseName);
        toolbar.setMainMenuClickListener(new MainMenuClickAction(this, 1));
        // The restored query and mode are pushed into the toolbar so the search box matches the
        // saved state.
        toolbar.setSearchBoxText(query);
        toolbar.setSearchMode(isSearchBoxVisible);
        noResultsEmptyState.setImage(emptyStateImages.getNoResultsIllustration());
        noInternetEmptyState.setImage(emptyStateImages.getNoInternetIllustration());
        // The edit layout and the search button are always opposite: one is visible exactly when
        // the other is gone.
        searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
        searchButton.setVisibility(!isSearchBoxVisible ? View.VISIBLE : View.GONE);
        searchAdapter = new ItemAdapter<>(null, new AutomotiveDiscoverSearchAdapterDelegate(getContext(), toastPresenter));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(searchAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The spacing decoration uses the same span count, 2, as the layout manager.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtils.dpToPxInt(16.0F, requireContext())));
        // Seeded with the current query so subscribers start from the restored text rather than
        // from nothing.
        querySubject = BehaviorRelay.createDefault(query, true);


        bindToLifecycle()
             .bind(RxTextView.textChanges(toolbar.getSearchBox()).map((ndrive.Transformer) SwitchingFunction.TO_TEXT))
             .subscribe(new SwitchingConsumer(this, 0));

        // Search box text is debounced before it feeds the query stream
        TimeUnit unit = TimeUnit.MILLISECONDS;
        bindToLifecycle()
             .bind(RxTextView.textChanges(toolbar.getSearchBox()).observeOn(AppSchedulers.mainThread()).map((ndrive.Transformer) SwitchingFunction.TO_TEXT).debounce(1000L))
             .subscribeWith(querySubject);

        // distinctUntilChanged drops repeats. If "" arrives both from onClearTextClick and from
        // the cleared search box, the handler runs once.
        bindAllWithLifecycle()
             .bind(querySubject.asStream().distinctUntilChanged())
             .subscribe(new QueryChangeConsumer(this, 0));
    }

    @Override
    public final void setLoading(final boolean isLoading) {
        spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showStatus(final DiscoverPresenter.DiscoverStatus status) {
        // Both empty states appear only while the search box is visible; in browse mode a
        // NO_RESULTS or NO_NET status leaves them hidden.
        noResultsContainer.setVisibility(isSearchBoxVisible && status == DiscoverPresenter.DiscoverStatus.NO_RESULTS ? View.VISIBLE : View.GONE);
        noInternetContainer.setVisibility(isSearchBoxVisible && status == DiscoverPresenter.DiscoverStatus.NO_NET ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showResults(final List<GeoPoint2> value) {
        List<AutomotiveDiscoverSearchAdapterDelegate.SearchResultItem> items = new ArrayList<>();
        for (GeoPoint2 element : value) {
            String rating = null;
            // Rating text is produced only when the result has a rating; otherwise the item gets
            // null.
            if (element.rating != null) rating = formatter.formatRating(element.rating, null);
            // One source constant gets a fixed large drawable, and every other source uses its
            // photo icon style. The second argument is true whenever that style's tintColor is
            // non-zero.
            items.add(new AutomotiveDiscoverSearchAdapterDelegate.SearchResultItem(ScheduleProvider.FOURSQUARE == element.getProvider() ? R.drawable.ai_foursquare_big : MapHelper.getPhotoIconStyle(element.getProvider()).iconRes,
                MapHelper.getPhotoIconStyle(element.getProvider()).tintColor != 0, element.getName(), element.getAddress(), element.getDistance(), element.getCategoryName(), element.getProvider(), rating, element.getImageUrl(), discoverData.fallbackDrawable, new DiscoverResultClickAction(this, element, 0)));
        }
        searchAdapter.setItems(items);
    }

    @OnClick(R.id.search_btn)
    public void onShowSearchClick() {
        // The flag is set first so that later showStatus calls are allowed to reveal the empty
        // states.
        isSearchBoxVisible = true;
        searchEditLayout.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.GONE);
        toolbar.setSearchMode(true);
        toolbar.getSearchBox().focusInput();
    }

    @OnClick(R.id.clear_text_btn)
    public void onClearTextClick() {
        isSearchBoxVisible = false;
        query = "";
        toolbar.setSearchBoxText("");
        // Emitting the empty query directly reaches the query handler at once, without waiting for
        // the debounce on the search box text.
        querySubject.emit(query);
        toolbar.setSearchMode(false);
        searchEditLayout.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
        // Leaving search mode also closes the keyboard that focusInput may have opened in
        // onShowSearchClick.
        hideKeyboard();
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.NEARBY_SUGGESTIONS_SELECTED_SECTION;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_discover_search_fragment;
    }

    static {
        final int i = 0;
        DEFAULT_FLAG = i;
    }


}
