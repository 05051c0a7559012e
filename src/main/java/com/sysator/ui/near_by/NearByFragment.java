/*
 * Shows the "near by" screen for one location: a collapsing header with backdrop image, title,
 * address and coordinate, plus tabs for discovery and categories. The location comes from the
 * arguments or from saved state. If neither has one, onCreateView subscribes to location events
 * and calls updateHeader again for each new distinct point. updateHeader switches between an
 * unknown-location layout and the full header. It builds the tab adapter only once. It then loads
 * a backdrop photo or an empty-state icon into the plain and blurred image views. The views are
 * injected by ButterKnife.bind, and appBarExpanded and searchResult are kept across recreation
 * through @State.
 */
package com.sysator.ui.near_by;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evernote.android.state.State;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.FitBelowAppbarBehavior;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.route_planner.LocationWarningsPresenter;

import androidx.appcompat.app.ActionBar;
import ndrive.BlurTransformation;
import ndrive.GeoPoint2;
import com.bumptech.glide.request.target.Target;
import ndrive.LocationEventMapper;
import ndrive.CommonHelpers;
import ndrive.NearByAppBarListener;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.Thumbnail;
import ndrive.ImageLoadListener;
import ndrive.SchedulerComposer;
import ndrive.SchedulerComposers;
import ndrive.ScreenId;
import ndrive.TabPagerAdapter;
import ndrive.ViewUtils;

public class NearByFragment extends BaseFragment {
    /**
     * Compared with CommonHelpers.getEmptyStateIcon in updateHeader, where 0 means no icon;
     * Android resource ids are never 0.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.header_fixed_components)
    public View headerComponents;
    @BindView(R.id.backdrop)
    public ImageView backdropImage;
    @BindView(R.id.backdrop_overlay)
    public ImageView backdropOverlay;
    @BindView(R.id.backdrop_blur)
    public ImageView backdropImageBlur;
    @BindView(R.id.collapsed_overlay)
    public View collapsedOverlay;
    @BindView(R.id.header_title)
    public TextView headerTitle;
    @BindView(R.id.header_subtitle)
    public TextView headerSubtitle;
    @BindView(R.id.header_coordinate)
    public TextView headerCoordinate;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.fixed_content)
    public ViewGroup fixedContent;
    @BindView(R.id.location_warnings_layout)
    public ViewGroup locationWarningsLayout;
    @BindView(R.id.spinner)
    public NSpinner spinner;
    @BindView(R.id.nbanner)
    public NBanner nBanner;
    @BindView(R.id.reverse_geocoding_container)
    public View reverseGeocodingContainer;

    /**
     * Only CATEGORIES has an effect: updateHeader opens the second page for it when there are at
     * least two tabs.
     */
    public enum TabSelect {
        UNDEFINED,
        SUGGESTIONS,
        CATEGORIES,
    }

    @State public boolean appBarExpanded = true;
    @State public GeoPoint2 searchResult;

    /**
     * Padding of headerCoordinate before the landscape no-title layout cleared it; null when it
     * has not been cleared.
     */
    private int[] headerCoordinatePadding;

    /**
     * Not saved as state; onCreate reads it again from the arguments every time.
     */
    public TabSelect tabSelect = TabSelect.UNDEFINED;

    /**
     * Arguments built here always hold UNDEFINED for tabSelect, so the screen opens on the first
     * tab; a null searchResult makes the fragment wait for location events.
     */
    public static Bundle createArguments(GeoPoint2 searchResult) {
        TabSelect tabSelect = TabSelect.UNDEFINED;
        Bundle b = new Bundle();
        b.putSerializable("searchResult", searchResult);
        b.putSerializable("tabSelect", tabSelect);
        return b;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cancel and retry callbacks pass straight to settingsStore; opening settings does
        // nothing here.
        new LocationWarningsPresenter(this, R.string.no_gps, R.string.no_gps_call_to_action, new LocationWarningsPresenter.LocationWarningsListener() {
            @Override
            public void onCancel() {
                settingsStore.handleLocationWarningCancel();
            }

            @Override
            public void onOpenLocationSettings() {

            }

            @Override
            public void onRetry() {
                settingsStore.handleLocationWarningRetry();
            }
        });

        // Needs arguments, such as those from createArguments; getArguments() returning null would
        // throw here.
        tabSelect = (TabSelect) getArguments().getSerializable("tabSelect");

        // On recreation, the argument is skipped so that the restored searchResult (possibly a
        // later live location) is not replaced by the original one.
        if (savedInstanceState == null) {
            searchResult = (GeoPoint2) getArguments().getSerializable("searchResult");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.near_by_fragment, container, false);
        ButterKnife.bind(this, view);

        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();

        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        // Only when an action bar is returned: it shows an up arrow and no built-in title, because
        // toolbarTitle and headerTitle carry the text.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            setHasOptionsMenu(false);
        }
        // Back navigation is sent to the activity's back handling.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        ViewUtils.applyIconTint(toolbar, R.attr.app_bar_icon_secondary_color);
        appBarLayout.addOnOffsetChangedListener(new NearByAppBarListener(this));
        appBarLayout.setExpanded(appBarExpanded, false);
        ((CoordinatorLayout.LayoutParams) fixedContent.getLayoutParams()).setBehavior(
                new FitBelowAppbarBehavior(appBarLayout));

        // Draws either the unknown-location state or the full header, depending on whether
        // searchResult is set by now.
        updateHeader(savedInstanceState);

        // No location yet, so the fragment listens for one. Once a subscription has filled
        // searchResult, it keeps it, and the screen stops waiting.
        if (searchResult == null) {

            // distinctUntilChanged drops repeats of the same point, so the header is not redrawn
            // or its images reloaded for an identical location.
            Observable<GeoPoint2> searchResultChanges = legacyDispatcher.observeEvents()
                    .switchMap(new LocationEventMapper(this, 6))
                    .distinctUntilChanged();

            Observable<GeoPoint2> immediateResultChanges = (Observable<GeoPoint2>) SchedulerComposers.create(null)
                    .call(searchResultChanges);

            ((Observable<GeoPoint2>) ((ObservableComposer) bindAllWithLifecycle()).call(immediateResultChanges)).subscribe((result) -> {
                // Each new point replaces searchResult and redraws the header. The first non-null
                // point also builds the tabs, because the adapter is still null at that moment.
                searchResult = result;
                updateHeader(savedInstanceState);
            });
        }

        return view;
    }

    @Override
    public final void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);

        nBanner.setContainer(this);
    }

    /**
     * Can be called many times: from onCreateView and for every location update. Every branch sets
     * the state it needs except tab creation, which runs once.
     */
    public final void updateHeader(Bundle savedInstanceState) {
        // The reverse-geocoding and location-warning areas show only while there is no location.
        reverseGeocodingContainer.setVisibility(searchResult == null ? View.VISIBLE : View.GONE);
        locationWarningsLayout.setVisibility(searchResult == null ? View.VISIBLE : View.GONE);

        // Unknown location: a fixed backdrop and a centered "unknown location" title, with no
        // tabs. Returns before any use of searchResult.
        if (searchResult == null) {
            backdropImage.setImageResource(R.drawable.empty_state_discover);
            backdropOverlay.setImageResource(R.drawable.overlay_big_picture_30opacity);
            headerTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            headerTitle.setText(getString(R.string.places_unknown_location));
            toolbarTitle.setText(getString(R.string.places_unknown_location));
            tabLayout.setVisibility(View.GONE);
            return;
        }

        headerTitle.setGravity(Gravity.START);
        backdropOverlay.setImageResource(R.drawable.overlay_big_opacity);
        // The tab strip is shown only when the discover flag is on, which also decides whether a
        // Discover page exists.
        tabLayout.setVisibility(keyboardHelper.getBoolean(R.bool.moca_search_discover_enabled) ? View.VISIBLE : View.GONE);

        //crea tabs y el pagerAdapter
        if (viewPager.getAdapter() == null) {
            // Built only while the pager has no adapter, so later location updates change the
            // header but keep the first tabs and the location given to their fragments.
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(this);
            // Tab order matters: with discover enabled the pages are [Discover, Categories];
            // without it, only [Categories] at index 0.
            if (keyboardHelper.getBoolean(R.bool.moca_search_discover_enabled)) {
                Bundle discoverArguments = new Bundle();
                discoverArguments.putSerializable("searchResult", searchResult);
                pagerAdapter.addTab(
                        DiscoverFragment.class,
                        discoverArguments,
                        getResources().getString(R.string.places_discover_tab)
                );
            }
            // Each page gets its own Bundle with the same location under the key "searchResult".
            Bundle categoriesArguments = new Bundle();
            categoriesArguments.putSerializable("searchResult", searchResult);
            pagerAdapter.addTab(
                    CategoriesFragment.class,
                    categoriesArguments,
                    getResources().getString(R.string.places_categories_tab)
            );

            viewPager.setAdapter(pagerAdapter);
            // Links the tab strip to the pager, so tab titles come from the adapter's page titles.
            tabLayout.setupWithViewPager(viewPager);

            // Example: discover on gives a count of 2 and CATEGORIES selects index 1. Discover off
            // gives a count of 1, no jump is made, and index 1 would not exist. The
            // savedInstanceState check limits this to first creation.
            if (pagerAdapter.getCount() > 1) {
                if (savedInstanceState == null) {
                    if (tabSelect == TabSelect.CATEGORIES) {
                        viewPager.setCurrentItem(1);
                    }
                }
            }
        }

        // A photo, when present, has priority; otherwise an empty-state icon is tried; with
        // neither, the backdrop keeps whatever it showed before.
        Thumbnail place = searchResult.getImage();

        if (place != null) {
            imageLoader.with(getContext())
                    .asBitmap()
                    .loadUrl(place.image.getUrl())
                    .centerCrop()
                    .listener(new ImageLoadListener<Bitmap>() {
                        @Override
                        public boolean shouldHandle(Target<Bitmap> request) {
                            return false;
                        }

                        @Override
                        public void onComplete(Bitmap result, Object source) {
                            // backdropImageBlur is set to null by unbind, so a load that finishes
                            // after the view is destroyed does not touch the view.
                            if (backdropImageBlur != null) {
                                // A new Handler uses the calling thread's looper, so the blur
                                // image is set on a later pass of that loop, not inside the
                                // callback.
                                new Handler().post(() -> {
                                    backdropImageBlur.setImageBitmap(result);
                                });

                            }
                        }
                    })
                    .into(backdropImage);

        } else if (CommonHelpers.getEmptyStateIcon(searchResult) != DEFAULT_INT) {
            // Loads the same icon twice: plain into the backdrop and blurred into the blur view,
            // with the blur size given as 2dp converted to pixels.
            imageLoader.with(getContext())
                    .asBitmap()
                    .loadResource(CommonHelpers.getEmptyStateIcon(searchResult))
                    .centerCrop()
                    .into(backdropImage);

            imageLoader.with(getContext())
                    .asBitmap()
                    .loadResource(CommonHelpers.getEmptyStateIcon(searchResult))
                    .centerCrop()
                    .transform(new BlurTransformation(ViewUtils.dpToPxInt(2.0F, requireContext()), 4))
                    .into(backdropImageBlur);
        }

        // The formatted address is used only when the place has a name. Example: an empty name
        // gives title "", and the else branch runs. A named place whose formatted address is empty
        // takes the same branch.
        String title = TextUtils.isEmpty(searchResult.getName()) ? "" : CommonHelpers.getFormattedAddress(searchResult);

        if (!TextUtils.isEmpty(title)) {
            headerTitle.setVisibility(View.VISIBLE);
            if (headerCoordinatePadding != null) {
                headerCoordinate.setPadding(headerCoordinatePadding[0], headerCoordinatePadding[1],
                        headerCoordinatePadding[2], headerCoordinatePadding[3]);
                headerCoordinatePadding = null;
            }
            headerTitle.setText(title);
            toolbarTitle.setText(title);
            headerSubtitle.setText(searchResult.getAddress());

        } else {
            // INVISIBLE, not GONE, so the title's space stays in the header layout. The address
            // then serves as subtitle and toolbar title.
            headerTitle.setVisibility(View.INVISIBLE);
            headerSubtitle.setText(searchResult.getAddress());
            toolbarTitle.setText(searchResult.getAddress());
            // In landscape, the coordinate line loses its padding when there is no title.
            if (isLandscape()) {
                if (headerCoordinatePadding == null) {
                    headerCoordinatePadding = new int[] {headerCoordinate.getPaddingLeft(), headerCoordinate.getPaddingTop(),
                            headerCoordinate.getPaddingRight(), headerCoordinate.getPaddingBottom()};
                }
                headerCoordinate.setPadding(0, 0, 0, 0);
            }
        }

        // Runs for every located result, whichever title branch was taken; getCoordinate() must
        // not be null here.
        headerCoordinate.setText(searchResult.getLocation().format());
    }

    @Override
    public final ScreenId getNavigationItem() {
        // Reports this screen as the NEARBY navigation item.
        return ScreenId.NEARBY;
    }
}
