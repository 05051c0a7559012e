/*
 * Drives the text quick-search results screen: a tab pager with one tab per result group, tab
 * badges, and an empty-state view. The parent fragment's query relay feeds a ResultsController,
 * which pushes SearchResult values into resultSubject; each tab subscribes through getResults and
 * sees only its own section. buildResult turns a flat item list and the current network, GPS and
 * location snapshot into per-group sections, with warning sections for online places. updateTabs
 * and updateEmptyState decide the visible tab and panel from a result. The last result's inputs
 * are kept in savedState so a recreated view can show them again without loading.
 */
package com.sysator.automotive.ui.quick_search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.google.android.material.tabs.TabLayout;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.TabIconWithBadge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.BehaviorRelay;
import ndrive.BlockingHandle;
import ndrive.BlockingUtils;
import ndrive.Consumer;
import ndrive.DispatchFunction;
import ndrive.IconResolver;
import ndrive.GeoPoint2;
import ndrive.LocationReceiver;
import ndrive.MultiFunction3;
import ndrive.MultiPurposeHandler;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.Observables;
import ndrive.QuickSearchTabBadge;
import ndrive.QuickSearchTouchListener;
import ndrive.RelayBundler;
import ndrive.ResultsController;
import ndrive.ResultsLoader;
import ndrive.RetryAction;
import ndrive.RxFunctions;
import ndrive.GeoPoint3;
import ndrive.LoadingSource;
import ndrive.StateRestorer;
import ndrive.TabIconMapper;
import ndrive.TabPagerAdapter;
import ndrive.ViewUtils;

public class AutomotiveQuickSearchTextFragment extends BaseFragment implements LoadingSource, AutomotiveQuickSearchTextTabFragment.ParentHost {
    /**
     * Tab position used for the first active filter group, and the fallback in findFirstTabIndex
     * when no group has a section.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_TAB = DEFAULT_INDEX;

    public IconResolver resourceProvider;

    @BindView(R.id.tabs) public TabLayout tabLayout;
    @BindView(R.id.empty_state_container) public View emptyStateContainer;
    @BindView(R.id.empty_state_view) public AutomotiveEmptyStateView emptyStateView;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    /**
     * Keyed by GeoPoint2.PlaceType ordinal rather than tab position, so lookups stay correct however
     * getFilterGroups orders the tabs.
     */
    public final SparseArray<QuickSearchTabBadge> tabBadges = new SparseArray<>();

    public AutomotiveQuickSearchFragment searchFragment;
    /**
     * Holds the latest result; new subscribers receive it at once, so a tab created later still
     * gets the current section.
     */
    public BehaviorRelay<SearchResult> resultSubject = BehaviorRelay.create();

    /**
     * Saved through RelayBundler so the selected group survives recreation; it is seeded only when
     * there is no saved instance state.
     */
    @State(RelayBundler.class) public BehaviorRelay<GeoPoint2.PlaceType> activeFilterGroup = BehaviorRelay.create();
    /**
     * Inputs that caused the last automatic tab jump, so the pager jumps at most once per distinct
     * search and is not pulled back after the user moves.
     */
    @State public SearchParams lastTabJumpSearchParams = null;

    /**
     * Tab position chosen by the last automatic jump; null until a result with sections has been
     * shown.
     */
    @State public Integer lastTabJumpIndex = null;

    /**
     * Params and raw items of a shown result; onViewCreated reuses them only if they still match
     * the current environment.
     */
    @State public SavedState savedState = null;

    public final ResultsController presenter = new ResultsController(this);
    /**
     * Shared by all tab lists so item views can be recycled across pages.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override public final int getLayoutResId() {
        return R.layout.automotive_quick_search_text_fragment;
    }

    //region lifecycle
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.component.inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the parent is an AutomotiveQuickSearchFragment; its
        // queryRelay is the query source used in onViewCreated.
        searchFragment = (AutomotiveQuickSearchFragment)getParentFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyStateView.setImage(resourceProvider.getNoResultsIllustration());

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);

        // One tab per filter group, in getFilterGroups order; each tab reads its group from the
        // "filterGroup" argument.
        for (GeoPoint2.PlaceType filterGroup : getFilterGroups()) {
            Bundle args = new Bundle();
            args.putSerializable("filterGroup", filterGroup);
            tabPagerAdapter.addTab(AutomotiveQuickSearchTextTabFragment.class, args, null);
        }

        // A limit of 2 on each side keeps up to five pages alive, so with at most three groups no
        // tab is torn down while swiping.
        viewPager.setOffscreenPageLimit(2);

        viewPager.setAdapter(tabPagerAdapter);

        tabLayout.setupWithViewPager(viewPager, false);

        // A new view gets new badges; entries from an earlier view are dropped first.
        tabBadges.clear();
        int index = 0;
        for (final GeoPoint2.PlaceType filterGroup : getFilterGroups()) {
            final QuickSearchTabBadge tabBadge = new QuickSearchTabBadge(getContext());
            tabBadge.setIcon(TabIconMapper.getIcon(filterGroup));

            tabBadges.put(filterGroup.ordinal(), tabBadge);
            // Position is counted apart from the ordinal key because tab order comes from the
            // list, not from the enum.
            final TabLayout.Tab tab = tabLayout.getTabAt(index++);

            if (tab != null) {
                tab.setCustomView(tabBadge);
            }
        }

        // After a restore the relay already holds the saved group, so overwriting it here would
        // lose the user's tab.
        if (savedInstanceState == null) {
            activeFilterGroup.onNext(getFilterGroups().get(DEFAULT_INDEX));
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                activeFilterGroup.onNext(getFilterGroups().get(position));
            }
        });

        // The badge's parent is the tab view that wraps it after setCustomView, so touches
        // anywhere on the tab reach the listener.
        for (GeoPoint2.PlaceType filterGroup : getFilterGroups()) {
            ((View) tabBadges.get(filterGroup.ordinal()).getParent()).setOnTouchListener(new QuickSearchTouchListener(this, filterGroup));
        }

        // Lets a result built here be pushed into the pipeline without a reload, as the refresh
        // handler does below.
        final LocationReceiver trigger = LocationReceiver.create();

        final ResultsController.ResultsBuilder resultsBuilder = presenter.new ResultsBuilder<>();
        // distinctUntilChanged stops an unchanged query from reloading.
        resultsBuilder.source = searchFragment.queryRelay.asObservable().distinctUntilChanged();
        resultsBuilder.loader = new ResultsLoader(this, 4);
        resultsBuilder.restorer = new StateRestorer(this, 0);
        resultsBuilder.retry = new RetryAction(this, 2);
        resultsBuilder.trigger = trigger;

        // SearchParams.equals compares query, network, GPS and location, so saved results are
        // reused only if nothing changed; for example, a result saved online but restored offline
        // fails here and the tabs reset.
        if(savedState != null && savedState.params.equals(createSearchParams(savedState.params.query))) {
            resultsBuilder.initialResult = buildResult(savedState.params, savedState.groups);
        } else {
            // With a null result hasResults is false: indicator height 0, every badge disabled,
            // and the empty container shown instead of the pager.
            updateTabs(null);
            updateEmptyState(null);
        }

        resultsBuilder.build();

        //Refresh the results when one of the watched states changes
        Observable networkTrigger = Observables.from(mapController.observeNetworkState()).skip(1).filter(RxFunctions.THREE);

        BlockingHandle blockingHandle = BlockingUtils.handle;
        MultiFunction3 defaultBlock = MultiFunction3.DEFAULT_BLOCK;

        // Each source skips its first value, so merging them fires only on real changes to
        // network, route or flag state.
        Observable searchParamsTrigger = Observable.merge( networkTrigger.map(defaultBlock),
                legacyDispatcher.routeChanges()
                       .distinctUntilChanged()
                       .skip(1)
                       .filter(DispatchFunction.ROUTE_WRAPPER)
                       .map(defaultBlock),
                legacyDispatcher.flagChanges()
                       .distinctUntilChanged()
                       .skip(1)
                       .filter(MultiFunction3.BOOLEAN_FLAG)
                       .map(defaultBlock));

        Observable refreshObservable = (Observable)((ObservableComposer)BlockingUtils.transformer(null)).compose(searchParamsTrigger);

        ((Observable)((ObservableComposer)lifecycleComposer()).compose(refreshObservable)).subscribe(new Consumer<Object>() {
            // True only when an online-place search can run: feature on, network, GPS and a
            // location all present.
            private boolean matches(SearchParams searchParams) {
                return isOnlinePlacesEnabled() &&
                        searchParams.networkAvailable &&
                        searchParams.gpsAvailable &&
                        searchParams.location != null;
            }

            @Override public void accept(Object value) {
                // Without saved state there is nothing to rebuild locally, so the presenter
                // reloads.
                if (savedState == null) {
                    presenter.refresh();
                } else {
                    SearchParams newParams = savedState.params;
                    // If the saved params already allowed an online search, nothing changes.
                    // Otherwise params are rebuilt from the current environment: if they now allow
                    // it, results reload; if not, the same items are rebuilt so the warning tracks
                    // the new state, e.g. no-internet becomes waiting-GPS once the network
                    // returns.
                    if (!matches(newParams)) {
                        newParams = createSearchParams(newParams.query);

                        if (matches(newParams)) {
                            presenter.refresh();
                        } else {
                            trigger.onNext(buildResult(newParams, savedState.groups));
                        }
                    }
                }
            }
        });

        //Show the empty state view for a non-empty query that is not loading
        Observable emptyStateObservable = Observable.combineLatest(
                resultSubject.map(new QueryNotEmptyFunction()).distinctUntilChanged(),
                presenter.observeLoading(),
                new EmptyStateCombiner());

        ((Observable)((ObservableComposer)lifecycleComposer()).compose(emptyStateObservable)).subscribe(new Consumer() {
            @Override public void accept(Object value) {
                Boolean visible = (Boolean) value;
                // This toggles the view inside the container; updateEmptyState toggles the
                // container itself.
                emptyStateView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

    }
    //endregion

    //region presenter
    public SearchResult buildResult(SearchParams newParams, List<GeoPoint2> groups) {

        // Items are bucketed by group ordinal in list order; items with a null group are dropped.
        // Each bucket is sized to the whole list, its largest possible size.
        SparseArray<List<GeoPoint2>> result = new SparseArray<>(GeoPoint2.PlaceType.values().length);

        if (groups != null) {
            for (GeoPoint2 item : groups) {
                GeoPoint2.PlaceType group = item.getType();
                if (group != null) {
                    List<GeoPoint2> list = result.get(group.ordinal());
                    if (list == null) {
                        list = new ArrayList<>(groups.size());
                        result.put(group.ordinal(), list);
                    }
                    list.add(item);
                }
            }
        }

        SparseBooleanArray warningGroups = new SparseBooleanArray();

        SparseArray<TabSection> sections = new SparseArray<>(GeoPoint2.PlaceType.values().length);

        // Sections are built for every Group value, not just the shown tabs. A group with items
        // gets an item section; an empty ONLINE_PLACE with a non-empty query gets a warning, with
        // no network checked before no location; otherwise no section.
        for (GeoPoint2.PlaceType group : GeoPoint2.PlaceType.values()) {
            List<GeoPoint2> items = result.get(group.ordinal());

            TabSection tabSection;
            if (items != null && !items.isEmpty()) {
                tabSection = new TabSection(newParams, items, null);
            } else if (!TextUtils.isEmpty(newParams.query) && group == GeoPoint2.PlaceType.ONLINE_PLACE) {
                WarningMessage warningMessage = null;
                if (!newParams.networkAvailable) {
                    warningMessage = new WarningMessage(resourceProvider.getNoInternetIllustration(), getString(R.string.no_internet_connection_warning), getString(R.string.no_internet_connection_call_to_action));
                } else if (newParams.location == null) {
                    warningMessage = new WarningMessage(resourceProvider.getSatelliteIllustration(), getString(R.string.navigation_waiting_gps_lbl), null);
                }

                if (warningMessage != null) {
                    warningGroups.put(group.ordinal(), true);
                    tabSection = new TabSection(newParams, null, warningMessage);
                } else {
                    tabSection = null;
                }
            } else {
                tabSection = null;
            }

            if (tabSection != null) {
                sections.put(group.ordinal(), tabSection);
            }

        }

        return new SearchResult(newParams, groups, sections, warningGroups);
    }

    @Override
    public Observable<TabSection> getResults(final GeoPoint2.PlaceType filterGroup) {
        // Each tab maps the shared result to its own section; distinctUntilChanged uses
        // TabSection.equals, so a tab is notified only when its own section changes.
        return resultSubject.asObservable().map(new MultiPurposeHandler(filterGroup, 1)).distinctUntilChanged();
    }
    //endregion

    //region tab behavior
    public boolean hasResults(SearchResult result) {
        // Warning-only sections count, so a query with nothing but an online warning still shows
        // the pager.
        return result != null && !TextUtils.isEmpty(result.params.query) && result.sections.size() != 0;
    }

    public void updateEmptyState(SearchResult result) {
        final boolean hasResults = hasResults(result);
        emptyStateContainer.setVisibility(hasResults ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(hasResults ? View.VISIBLE : View.GONE);
    }

    public void updateTabs(SearchResult result) {
        final boolean hasResults = hasResults(result);
        // The selection indicator is 2dp only while there are results; height 0 hides it.
        tabLayout.setSelectedTabIndicatorHeight(hasResults ? ViewUtils.dpToPxInt(2.0F, requireContext()) : 0);

        if (hasResults) {
            // New search inputs: jump straight, without animation, to the best tab and record it.
            if (lastTabJumpSearchParams == null || !lastTabJumpSearchParams.equals(result.params)) {
                lastTabJumpSearchParams = result.params;
                lastTabJumpIndex = findFirstTabIndex(result);
                viewPager.setCurrentItem(lastTabJumpIndex, false);
            } else {
                // Same inputs with more results: move only to an earlier tab, animated. E.g. last
                // jump was 2, then address items arrive, index becomes 0 < 2, so the pager slides
                // to 0; a later, higher index never moves it.
                int index = findFirstTabIndex(result);
                if (lastTabJumpIndex == null || index < lastTabJumpIndex) {
                    lastTabJumpIndex = index;
                    viewPager.setCurrentItem(lastTabJumpIndex, true);
                }
            }
        }

        for (GeoPoint2.PlaceType item : getFilterGroups()) {
            final TabIconWithBadge tabBadge = tabBadges.get(item.ordinal());

            // A badge is enabled only when its group has a section, whether items or a warning.
            boolean enabled = result != null && result.sections.get(item.ordinal()) != null;

            tabBadge.setEnabled(enabled);
            tabBadge.setSelected(enabled && lastTabJumpIndex != null && getFilterGroups().indexOf(item) == lastTabJumpIndex);
            // A group missing from warningGroups reads as false.
            tabBadge.setWarning(result != null && result.warningGroups.get(item.ordinal(), false));
        }
    }

    // Prefers the first tab with results and no warning, then the first tab with any section
    public int findFirstTabIndex(SearchResult result) {
        // Returns a tab position in getFilterGroups order. E.g. ONLINE_PLACE has only a warning
        // and PLACE has items gives 1; with only that warning it gives 2.
        int index = 0;
        for (GeoPoint2.PlaceType item : getFilterGroups()){
            TabSection items = result.sections.get(item.ordinal());
            if (items != null && items.warning == null) {
                return index;
            }
            index += 1;
        }
        index = 0;
        for (GeoPoint2.PlaceType item : getFilterGroups()){
            TabSection items = result.sections.get(item.ordinal());
            if (items != null) {
                return index;
            }
            index += 1;
        }
        return DEFAULT_INDEX;
    }
    //endregion


    //region loading behavior
    @Override public Observable<Boolean> observeLoading() {
        return presenter.observeLoading();
    }

    @Override public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }
    //endregion

    //region query line interface
    public SearchParams createSearchParams(String query) {
        // Snapshot of the current query environment; comparing two snapshots tells whether results
        // built from one still apply.
        return new SearchParams(query, mapController.isNetworkAvailable(), permissionHelper.isGpsAvailable(), permissionHelper.getLocation());
    }
    //endregion

    //region domain
    public boolean isOnlinePlacesEnabled() {
        // Tabs, sections and badges come from separate getFilterGroups calls, so this value must
        // not change while a view exists.
        return keyboardHelper.getBoolean(R.bool.moca_search_quicksearch_show_online_places);
    }

    public List<GeoPoint2.PlaceType> getFilterGroups() {
        if (isOnlinePlacesEnabled()) {
            return Arrays.asList(GeoPoint2.PlaceType.ADDRESS, GeoPoint2.PlaceType.PLACE, GeoPoint2.PlaceType.ONLINE_PLACE);
        }
        return Arrays.asList(GeoPoint2.PlaceType.ADDRESS, GeoPoint2.PlaceType.PLACE);
    }
    //endregion

    //region model
    public static final class SearchParams implements Serializable {
        public final String query;
        public final boolean networkAvailable;
        public final boolean gpsAvailable;
        public final GeoPoint3 location;

        public SearchParams(String query, boolean networkAvailable, boolean gpsAvailable, GeoPoint3 location) {
            this.query = query;
            this.networkAvailable = networkAvailable;
            this.gpsAvailable = gpsAvailable;
            this.location = location;
        }

        @SuppressWarnings("SimplifiableIfStatement") @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SearchParams that = (SearchParams)o;

            if (networkAvailable != that.networkAvailable) return false;
            if (gpsAvailable != that.gpsAvailable) return false;
            if (query != null ? !query.equals(that.query) : that.query != null) return false;
            return !(location != null ? !location.equals(that.location) : that.location != null);

        }

        @Override public int hashCode() {
            int result = query != null ? query.hashCode() : 0;
            result = 31 * result + (networkAvailable ? 1 : 0);
            result = 31 * result + (gpsAvailable ? 1 : 0);
            result = 31 * result + (location != null ? location.hashCode() : 0);
            return result;
        }
    }

    /**
     * Holds either items or a warning, never both, as buildResult builds it; equals covers all
     * fields so per-tab updates can be deduplicated.
     */
    public static final class TabSection {
        public final SearchParams params;
        public final List<GeoPoint2> items;
        public final WarningMessage warning;

        public TabSection(SearchParams params, List<GeoPoint2> items, WarningMessage warning) {
            this.params = params;
            this.items = items;
            this.warning = warning;
        }

        @SuppressWarnings("SimplifiableIfStatement") @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TabSection that = (TabSection)o;

            if (params != null ? !params.equals(that.params) : that.params != null) return false;
            if (items != null ? !items.equals(that.items) : that.items != null) return false;
            return !(warning != null ? !warning.equals(that.warning) : that.warning != null);

        }

        @Override public int hashCode() {
            int result = params != null ? params.hashCode() : 0;
            result = 31 * result + (items != null ? items.hashCode() : 0);
            result = 31 * result + (warning != null ? warning.hashCode() : 0);
            return result;
        }
    }

    /**
     * actionLabel is null for the waiting-GPS warning, which has no call to action.
     */
    public static final class WarningMessage {
        public final int iconResId;
        public final String message;
        public final String actionLabel;

        public WarningMessage(int iconResId, String message, String actionLabel) {
            this.iconResId = iconResId;
            this.message = message;
            this.actionLabel = actionLabel;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final WarningMessage that = (WarningMessage)o;

            if (iconResId != that.iconResId) return false;
            if (message != null ? !message.equals(that.message) : that.message != null) return false;
            return !(actionLabel != null ? !actionLabel.equals(that.actionLabel) : that.actionLabel != null);

        }

        @Override
        public int hashCode() {
            int result = iconResId;
            result = 31 * result + (message != null ? message.hashCode() : 0);
            result = 31 * result + (actionLabel != null ? actionLabel.hashCode() : 0);
            return result;
        }
    }

    /**
     * groups is the flat item list the sections came from; state keeps the same params and list
     * for saving.
     */
    public static final class SearchResult {
        public final SearchParams params;
        public final List<GeoPoint2> groups;
        public final SparseBooleanArray warningGroups;
        public final SavedState state;
        public final SparseArray<TabSection> sections;

        public SearchResult(SearchParams params, List<GeoPoint2> groups, SparseArray<TabSection> sections, SparseBooleanArray warningGroups) {
            this.params = params;
            this.groups = groups;
            this.warningGroups = warningGroups;
            this.state = new SavedState(params, groups);
            this.sections = sections;
        }

    }

    /**
     * Only params and the flat list are kept; sections are rebuilt with buildResult, so warning
     * text is recreated rather than stored.
     */
    public static final class SavedState implements Serializable {
        public final SearchParams params;
        public final List<GeoPoint2> groups;

        public SavedState(SearchParams params, List<GeoPoint2> groups) {
            this.params = params;
            this.groups = groups;
        }
    }
    //endregion

}
