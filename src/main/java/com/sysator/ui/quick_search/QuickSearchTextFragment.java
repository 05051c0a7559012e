/*
 * Shows quick search results grouped by place type in one list, with one tab per visible type that
 * both follows and drives scrolling. Results arrive from the presenter through onResults, which
 * flattens each type's rows behind a separator, records each section's starting adapter position
 * and warning flag in a SectionLayout, and then calls updateTabs. updateTabs and the tab listener
 * share selectedType and sectionLayout: scrolling picks the selected tab from the sections on
 * screen, and selecting a tab scrolls to that tab's section. onResults and updateTabs use the
 * adapter, layout manager and badges that onViewCreated creates.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.SectionSeparatorAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.WarningRowAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.TabIconWithBadge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ndrive.BottomSpacingDecoration;
import ndrive.DelegatingAdapter;
import ndrive.GeoPoint2;
import ndrive.LoadingSource;
import ndrive.MapHelper;
import ndrive.ObservableComposer;
import ndrive.OpenLocationSettingsListener;
import ndrive.PlaceTypeResources;
import ndrive.PresenterFragment;
import ndrive.RecyclerViewUtils;
import ndrive.RequestPermissionListener;
import ndrive.RequiresPresenter;
import ndrive.TabTouchListener;
import ndrive.UiState;
import ndrive.ViewUtils;
import ndrive.Observable;

/**
 * Purpose: Quick search text fragment
 */
@RequiresPresenter(QuickSearchTextPresenter.class)
public class QuickSearchTextFragment extends PresenterFragment<QuickSearchTextPresenter> implements QuickSearchTextPresenter.ResultsListener, LoadingSource {
    // region Class Properties

    public static final int START_POSITION = 0;

    // endregion

    // region Properties

    @BindView(R.id.quick_search_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.empty_state_view)
    public EmptyStateView emptyStateView;

    /**
     * Badge views keyed by place type ordinal, filled in onViewCreated for every visible type;
     * updateTabs expects a badge for each visible type.
     */
    public final SparseArray<TabIconWithBadge> tabBadges = new SparseArray<>();
    public DelegatingAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Type of the highlighted tab; null until a tab is chosen or updateTabs finds a section on
     * screen.
     */
    public GeoPoint2.PlaceType selectedType = null;
    /**
     * Section starts and warning flags of the list currently in the adapter; while null, tab
     * selections are ignored and updateTabs keeps the tabs invisible.
     */
    public SectionLayout sectionLayout = null;
    public QuickSearchFragment parentSearchFragment;

    // endregion

    // region PresenterFragment

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be nested inside a QuickSearchFragment, or this cast fails; the
        // parent's query stream and fragment navigation are used later.
        parentSearchFragment = (QuickSearchFragment) getParentFragment();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cleared first because a recreated view must not keep badges that belong to the old tabs.
        tabBadges.clear();
        for (GeoPoint2.PlaceType type : getVisibleTypes()) {
            TabIconWithBadge tabIconWithBadge = new TabIconWithBadge(getContext());

            tabIconWithBadge.setIcon(PlaceTypeResources.getIconRes(type));
            // Tabs are added in the order of getVisibleTypes, so a tab's index maps back to its
            // type through the same list.
            tabBadges.put(type.ordinal(), tabIconWithBadge);

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(tabIconWithBadge);
            tabLayout.addTab(tab);
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Maps the tab back to its type through getVisibleTypes, the list the tabs were
                // created from.
                final GeoPoint2.PlaceType newType = getVisibleTypes().get(tab.getPosition());
                Objects.toString(newType);

                if (sectionLayout != null) {
                    // A type with no section in the current list reads -1, so selecting its tab
                    // neither scrolls nor changes selectedType.
                    final int position = sectionLayout.offsets.get(newType.ordinal(), -1);
                    if (position >= 0) {
                        selectedType = newType;

                        // scroll the section start to the top, keeping a small gap above later sections
                        final int offset = position == 0 ? 0 : -ViewUtils.dpToPxInt(16.0F, getContext());
                        layoutManager.scrollToPositionWithOffset(position, offset);

                        // Ordinals 0, 1 and 2 are tracked as address, place and online place tab
                        // events; any other ordinal is not tracked.
                        switch (newType.ordinal()) {
                            case 0:
                                tracker.trackAddressTabSelected();
                                break;
                            case 1:
                                tracker.trackPlaceTabSelected();
                                break;
                            case 2:
                                tracker.trackOnlinePlaceTabSelected();
                                break;
                        }
                    }
                }
            }

            @Override public void onTabSelected(TabLayout.Tab tab) {
                // This callback repeats the selection handling, so it also scrolls to the tab's
                // section and tracks the event.
                onTabReselected(tab);
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Each badge's parent view gets a touch listener bound to its type; this needs the badges
        // to be attached to tabs by the loop above.
        for (GeoPoint2.PlaceType type : getVisibleTypes()) {
            ((View) tabBadges.get(type.ordinal()).getParent()).setOnTouchListener(new TabTouchListener(this, type));
        }

        // The adapter starts empty; onResults fills it later with separator, result and warning
        // items, which the three delegates draw.
        final List items = new ArrayList<>();
        final List delegates = new ArrayList<>();
        delegates.add(new ResultAdapterDelegate<GeoPoint2>(resultFormatter, fragmentRouter, imageLoader) {
            public int highlightColor = ViewUtils.getThemeColor(QuickSearchTextFragment.this.getContext(), R.attr.highlight_text_color);

            @Override
            public final void bind(ResultAdapterDelegate.VH vh, GeoPoint2 result) {
                super.bind(vh, result);
                // Highlighting uses the query that is current at bind time, so rows rebound after
                // the text changes show the new match.
                highlightMatch(vh, result, QuickSearchTextFragment.this.parentSearchFragment.queryStream.getCurrentQuery(), highlightColor);
            }

            @Override
            public final void onResultClick(int position, GeoPoint2 result) {
                final QuickSearchTextFragment fragment = QuickSearchTextFragment.this;
                if (fragment.sectionLayout != null) {
                    // The click is mapped to its section, and the rank sent to the tracker is
                    // relative to that section's separator. For example, a click at position 7 in
                    // a section that starts at 4 is tracked as 3, so the first row after a
                    // separator is reported as 1.
                    final GeoPoint2.PlaceType type = fragment.findTypeForPosition(position, fragment.sectionLayout.offsets);
                    final int sectionStart = fragment.sectionLayout.offsets.get(type.ordinal(), -1);
                    if (sectionStart >= 0) {
                        switch (type.ordinal()) {
                            case 0:
                                fragment.tracker.trackAddressResultClicked(position - sectionStart);
                                break;
                            case 1:
                                fragment.tracker.trackPlaceResultClicked(position - sectionStart);
                                break;
                            case 2:
                                fragment.tracker.trackOnlinePlaceResultClicked(position - sectionStart);
                                break;
                        }
                    }
                }

                // Results with coordinates get the delegate's default click handling; the others
                // go to AddressResolutionFragment through the parent fragment, under the key
                // searchResult.
                if (result.getLocation() != null) {
                    super.onResultClick(position, result);
                } else {
                    // results without coordinates are resolved first
                    final BaseFragment parent = fragment.parentSearchFragment;
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("searchResult", result);
                    parent.showFragment(AddressResolutionFragment.class, bundle);
                }
            }
        });
        delegates.add(new SectionSeparatorAdapterDelegate());
        delegates.add(new WarningRowAdapterDelegate());
        adapter = new DelegatingAdapter(items, delegates);

        // Reset because any earlier layout describes items of the old adapter, which the new
        // adapter does not contain.
        sectionLayout = null;

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        RecyclerViewUtils.configure(recyclerView);
        recyclerView.addItemDecoration(new BottomSpacingDecoration(ViewUtils.dpToPxInt(1.0F, getContext())));

        // Query updates are bound to the fragment's lifecycle through the composer, and each one
        // shows or hides the list through onTextChanged.
        final Observable<String> query = parentSearchFragment.queryStream.observeQuery().distinctUntilChanged();
        ((Observable<String>) ((ObservableComposer) bindAllWithLifecycle()).apply(query))
            .subscribe(this::onTextChanged);
        // guess: each query also goes to the presenter's search (CallbackDispatcher2's quick-search kind); nothing else feeds it
        ((Observable<String>) ((ObservableComposer) bindAllWithLifecycle()).apply(query)).subscribe(new ndrive.CallbackDispatcher2(this, 6));

        // This callback, which receives dx and dy, re-runs updateTabs so the selected tab follows
        // the rows currently shown.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                updateTabs();
            }
        });
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.quick_search_text_fragment;
    }

    // endregion

    // region ResultsListener

    @Override
    public final void onResults(final UiState<QuickSearchTextPresenter.CachedResults> resultsState) {
        // Only loading and content states are handled, and any other state leaves the list, tabs
        // and empty view unchanged. A loading state that carries content is drawn the same way as
        // content.
        if (resultsState instanceof UiState.Loading || resultsState instanceof UiState.Content) {
            if (resultsState.getContent() != null) {
                final QuickSearchTextPresenter.SearchRequest request = resultsState.getContent().request;
                final SparseArray<List<GeoPoint2>> results = resultsState.getContent().results;
                final int version = resultsState.getContent().version;

                final List<Object> adapterItems = new ArrayList<>(version + GeoPoint2.PlaceType.values().length);
                // positions maps a type ordinal to the adapter index of that type's separator;
                // warnings marks types whose section is a single warning row.
                final SparseIntArray positions = new SparseIntArray();
                final SparseBooleanArray warnings = new SparseBooleanArray();

                boolean isFirst = true;

                // Sections are laid out in visible-type order, so section starts increase in that
                // order, which findTypeForPosition and updateTabs rely on.
                for (GeoPoint2.PlaceType type : getVisibleTypes()) {
                    List<GeoPoint2> typeResults = results.get(type.ordinal());

                    final List<?> sectionRows;
                    // A type with results shows them. A missing or empty list gives no section,
                    // except for online places, which may show a warning instead.
                    if (typeResults != null && !typeResults.isEmpty()) {
                        sectionRows = typeResults;
                    } else if (type == GeoPoint2.PlaceType.ONLINE_PLACE) {
                        // online places need connectivity and a location, otherwise a warning row is shown
                        final WarningRowAdapterDelegate.WarningItem warning;
                        // Only the first applicable warning shows, checked in this order: no
                        // internet, no location permission, location disabled, no location fix
                        // yet. With all four available and no results, the section is left out.
                        if (!request.hasInternet) {
                            warning = new WarningRowAdapterDelegate.WarningItem(getString(R.string.no_internet_connection_warning),
                                null, null);
                        } else if (!permissions.hasLocationPermission()) {
                            warning = new WarningRowAdapterDelegate.WarningItem(getString(R.string.location_services_permission_warning),
                                getString(R.string.allow_btn), new RequestPermissionListener(this, 5));
                        } else if (!request.locationEnabled) {
                            warning = new WarningRowAdapterDelegate.WarningItem(getString(R.string.location_services_disabled_warning),
                                getString(R.string.enable_btn), new OpenLocationSettingsListener(this, 3));
                        } else if (request.location == null) {
                            warning = new WarningRowAdapterDelegate.WarningItem(getString(R.string.navigation_waiting_gps_lbl),
                                null, null);
                        } else {
                            warning = null;
                        }

                        if (warning != null) {
                            warnings.put(type.ordinal(), true);
                            sectionRows = Collections.singletonList(warning);
                        } else {
                            sectionRows = null;
                        }
                    } else {
                        sectionRows = null;
                    }

                    // The separator's index is recorded before the separator is added, so the
                    // section offset points at the separator and the section's first row is at
                    // offset plus one.
                    if (sectionRows != null && !sectionRows.isEmpty()) {
                        positions.put(type.ordinal(), adapterItems.size());
                        // A type with no title resource gets an empty title.
                        final String typeTitle = PlaceTypeResources.getTitleRes(type) != 0 ? getString(PlaceTypeResources.getTitleRes(type)) : "";

                        // When the first online result has a sponsored marker, the separator also
                        // carries that marker's map icon.
                        if (type == GeoPoint2.PlaceType.ONLINE_PLACE && typeResults != null && !typeResults.isEmpty() && MapHelper.isSponsoredMarker(
                            typeResults.get(0).getProvider())) {
                            adapterItems.add(
                                new SectionSeparatorAdapterDelegate.SeparatorItem(typeTitle, !isFirst, MapHelper.getMapIconStyle(typeResults.get(0).getProvider()).icon));
                        } else {
                            // The second argument is false only for the first section added,
                            // whichever type that is.
                            adapterItems.add(new SectionSeparatorAdapterDelegate.SeparatorItem(typeTitle, !isFirst));
                        }

                        adapterItems.addAll(sectionRows);
                        isFirst = false;
                    }
                }

                // The layout is replaced before updateTabs runs, so the tab state is computed from
                // the new sections.
                sectionLayout = new SectionLayout(positions, warnings);
                adapter.setItems(adapterItems);
                updateTabs();

                final boolean hasResults = !adapterItems.isEmpty();
                final boolean hasQuery = request != null && !request.text.isEmpty();
                // The empty view shows only for a finished search with non-empty text and no rows
                // at all, counting warning rows; while loading, with rows, or with empty text it
                // stays hidden.
                emptyStateView.setVisibility(resultsState instanceof UiState.Loading || hasResults || !hasQuery ? View.GONE : View.VISIBLE);

                // No-results tracking happens only for finished searches, so a loading state with
                // an empty interim list is not counted.
                if (!(resultsState instanceof UiState.Loading)) {
                    if (adapterItems.isEmpty() && request != null && !request.text.isEmpty()) {
                        tracker.trackNoResults(request.text);
                    }
                }
            } else {
                // Without content the list and sectionLayout are cleared, so updateTabs hides
                // the tabs.
                sectionLayout = null;
                adapter.clearItems();
                updateTabs();
                emptyStateView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final Observable<Boolean> observeLoading() {
        return getPresenter().resultsCache.loadingState();
    }

    // endregion

    // region Methods

    public final void updateTabs() {
        final boolean hasData = sectionLayout != null && sectionLayout.offsets.size() > 0;

        // INVISIBLE hides the tab bar but keeps its space in the layout.
        tabLayout.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);

        final int firstPos = layoutManager.findFirstVisibleItemPosition();
        // lastPos stays -1 when no last view is found, and findTypeForPosition maps -1 to the
        // first visible type.
        final int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();

        // The selection is recomputed only when a first row is known; otherwise selectedType is
        // kept.
        if (firstPos != -1 && sectionLayout != null) {
            final SparseIntArray positions = sectionLayout.offsets;
            GeoPoint2.PlaceType newType = selectedType;
            final GeoPoint2.PlaceType firstType = findTypeForPosition(firstPos, positions);
            final GeoPoint2.PlaceType lastType = findTypeForPosition(lastPos, positions);

            final List<GeoPoint2.PlaceType> visibleTypes = getVisibleTypes();
            final List<GeoPoint2.PlaceType> includedTypes = new ArrayList<>(GeoPoint2.PlaceType.values().length);

            boolean running = false;
            boolean finished = false;

            // Collects, in visible order, every type that has a section from the first shown row's
            // section through the last shown row's section. With rows from the address section
            // through the place section on screen, both are included and online places are not.
            for (GeoPoint2.PlaceType type : visibleTypes) {
                running |= type == firstType;

                if (running && !finished) {
                    final int pos = positions.get(type.ordinal(), -1);

                    if (pos >= 0) {
                        includedTypes.add(type);
                    }
                }
                finished |= type == lastType;
            }

            if (includedTypes.isEmpty()) {
                newType = null;
            } else {
                // The current selection is kept while its section is still on screen. Otherwise
                // the topmost shown section is selected, and nothing is selected when none is
                // shown.
                if (newType == null || !includedTypes.contains(newType)) {
                    newType = includedTypes.get(0);
                }
            }

            selectedType = newType;
        }

        if (hasData) {
            if (selectedType != null) {
                // The tab index is the type's position in getVisibleTypes, which matches the order
                // in which the tabs were added.
                int index = -1, i = 0;
                for (GeoPoint2.PlaceType type : getVisibleTypes()) {
                    if (type == selectedType) {
                        index = i;
                        break;
                    }
                    i++;
                }

                tabLayout.setScrollPosition(index, 0, true, true);
            }

            final GeoPoint2.PlaceType newType = selectedType;
            final SparseBooleanArray warnings = sectionLayout.warnings;
            if (sectionLayout != null) {
                for (GeoPoint2.PlaceType type : getVisibleTypes()) {
                    final TabIconWithBadge badge = tabBadges.get(type.ordinal());
                    // A badge is enabled only when its type has a section in the current list,
                    // selected when its type is selectedType, and flagged when its section is a
                    // warning row.
                    badge.setEnabled(sectionLayout.offsets.get(type.ordinal(), -1) >= 0);
                    badge.setSelected(type == newType);
                    badge.setWarning(warnings.get(type.ordinal(), false));
                }
            }
        }
    }

    /**
     * Returns the section that contains position by walking section starts in visible order and
     * keeping the last start at or before it. With address starting at 0 and place at 5, position
     * 3 gives address and positions 5 and 9 give place. Types without a section are skipped, and a
     * position before every start, or a layout with no sections, gives the first visible type.
     */
    public final GeoPoint2.PlaceType findTypeForPosition(int position, SparseIntArray positions) {
        final List<GeoPoint2.PlaceType> types = getVisibleTypes();
        GeoPoint2.PlaceType highestVisibleTab = types.get(0);

        for (GeoPoint2.PlaceType type : types) {
            final int pos = positions.get(type.ordinal(), -1);
            if (pos >= 0) {
                if (position == pos) {
                    return type;
                } else if (position >= pos) {
                    highestVisibleTab = type;
                } else {
                    return highestVisibleTab;
                }
            }
        }
        return highestVisibleTab;
    }

    private void onTextChanged(final String text) {
        // The list shows only for non-empty query text; a null or empty query hides it.
        if (!TextUtils.isEmpty(text)) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Online places appear as a third type only when the presenter enables them. Each call builds
     * a new list, and tabs, sections and badges all follow this order.
     */
    public final List<GeoPoint2.PlaceType> getVisibleTypes() {
        return getPresenter().isOnlinePlacesEnabled()
            ? Arrays.asList(
            GeoPoint2.PlaceType.ADDRESS,
            GeoPoint2.PlaceType.PLACE,
            GeoPoint2.PlaceType.ONLINE_PLACE)
            : Arrays.asList(
                GeoPoint2.PlaceType.ADDRESS,
                GeoPoint2.PlaceType.PLACE);
    }

    // endregion

    // region Serializable Classes

    public static final class SectionLayout implements Serializable {
        /**
         * Maps a type ordinal to the adapter index of that type's separator; types without a
         * section are absent.
         */
        public final SparseIntArray offsets;
        /**
         * True for types whose section holds only a warning row; absent types read as false.
         */
        public final SparseBooleanArray warnings;

        public SectionLayout(SparseIntArray offsets, SparseBooleanArray warnings) {
            this.offsets = offsets;
            this.warnings = warnings;
        }
    }

    // endregion
}
