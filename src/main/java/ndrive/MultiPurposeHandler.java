/*
 * One object serves several callback interfaces. It picks its behavior from the kind number given
 * at construction and casts the stored target to whatever type that behavior needs. apply2
 * handles kinds 1 to 5, and any other kind falls to the route stop-button check. onResult handles
 * kind 6, and any other kind falls to the location-warning check. onSlide always treats the target
 * as the map viewer fragment. A kind paired with the wrong target type only fails as a
 * ClassCastException when the call happens.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreSectionAdapterDelegate;
import com.sysator.ui.navigation.presenters.RoutePresenter;
import com.sysator.ui.route_planner.LocationWarningsPresenter;

import java.util.List;
import java.util.Objects;

public final class MultiPurposeHandler implements PercentageAnimator.Listener, Transformer, ResultCallback, StoreSectionAdapterDelegate.SectionListener {
    /**
     * Unmatched values take the default branch of each method; for example, kind 6 passed to
     * transform runs the stop-button logic.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object apply2(Object input) {
        switch (kind) {
            case 1:
                return searchTab((GeoPoint2.PlaceType) target, (AutomotiveQuickSearchTextFragment.SearchResult) input);
            case 2:
                return resolvePlace((AddressLookup) target, (GeoPoint2) input);
            case 3:
                return licenseBanner((ProductLicenseManager) target, (UiState) input);
            case 4:
                return ((GeoMapper) target).convert((GeoPoint2) input);
            case 5:
                return matchesTarget((ParsedResult) target, (SearchPoint) input);
            default:
                return stopButtonState((RoutePresenter) target, (Float) input);
        }
    }

    @Override
    public final void onSlide(float toolbarAnimPercentage) {
        AutomotiveMapViewerFragment fragment = (AutomotiveMapViewerFragment) target;
        fragment.toolbarAnimPercentage = toolbarAnimPercentage;
        if (toolbarAnimPercentage <= 0.0F) {
            // At or below zero the bottom margin becomes the full negative
            // layout height.
            fragment.toolbar.setVisibility(View.INVISIBLE);
            ViewUtils.setMarginBottom(fragment.toolbar, -fragment.toolbarLayout.getHeight());
        } else {
            // The margin follows the translation but is clamped so it never
            // goes below minus the layout height.
            fragment.toolbar.setVisibility(View.VISIBLE);
            float translation = Transitions.interpolate(-fragment.toolbar.getHeight(), toolbarAnimPercentage);
            fragment.toolbar.setTranslationY(translation);
            ViewUtils.setMarginBottom(fragment.toolbar, Math.max(-fragment.toolbarLayout.getHeight(), (int) translation));
        }
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            case 6: {
                TtsVoiceManager manager = (TtsVoiceManager) target;
                UnitValue unitValue = (UnitValue) value;
                // Ready is set before the refresh, so refreshLicenses already sees the manager as
                // ready; the unit value is only cast.
                manager.ready = true;
                manager.refreshLicenses();
                return;
            }
            default: {
                LocationWarningsPresenter presenter = (LocationWarningsPresenter) target;
                Boolean granted = (Boolean) value;
                Objects.requireNonNull(presenter);
                // For example, granted false, available true and enabled false shows the warning;
                // granted true never does.
                if (!granted && presenter.locationManager.isAvailable() && !presenter.locationManager.isEnabled()) {
                    presenter.locationState.showWarning();
                }
                return;
            }
        }
    }

    private AutomotiveQuickSearchTextFragment.TabSection searchTab(GeoPoint2.PlaceType category, AutomotiveQuickSearchTextFragment.SearchResult result) {
        int defaultTab = AutomotiveQuickSearchTextFragment.DEFAULT_TAB;
        // Picks the section at the category's ordinal, so sections must follow the enum order; an
        // ordinal past the list end throws IndexOutOfBoundsException.
        return result.sections.get(category.ordinal());
    }

    private Object resolvePlace(AddressLookup lookup, GeoPoint2 point) {
        int defaultRadius = AddressLookup.DEFAULT_RADIUS;
        Objects.requireNonNull(lookup);
        // Points that are not places, and places that already have an address, are simply wrapped.
        if (point instanceof PlaceItem) {
            PlaceItem place = (PlaceItem) point;
            // Places without an address are resolved from their position first
            if (place.address == null) {
                // The lookup result is mapped by a function bound to the place, and errors go to a
                // recovery adapter bound to the same place.
                return StreamAdapters.adapt(RxConverters.flowableOf(lookup.addressResolver.resolve(place.position))
                        .map(new DelegatingFunction(place, 4))
                        .recover(new SwitchAdapter(place, 3)));
            }
        }
        return io.reactivex.rxjava3.core.Flowable.just(point);
    }

    private ResultPair licenseBanner(ProductLicenseManager manager, UiState state) {
        Objects.requireNonNull(manager);
        SubscriptionManager.SubscriptionState none = SubscriptionManager.SubscriptionState.NONE;
        Object value = state.value();
        ResultPair result;
        // With no offer the provider is disabled and the state is NONE with no offer attached.
        if (value == null) {
            manager.offerProvider.setEnabled(false);
            result = new ResultPair<>(none, null);
        } else {
            ProductOffer offer = (ProductOffer) state.value();
            LicenseState license = offer.getLicenseState();
            if (license.expired) {
                manager.offerProvider.setEnabled(false);
                // An expired license reports EXPIRED only while restoreState is false; otherwise
                // it reports NONE with the offer.
                result = !manager.restoreState.get().booleanValue()
                        ? new ResultPair<>(SubscriptionManager.SubscriptionState.EXPIRED, offer)
                        : new ResultPair<>(none, offer);
            } else if (license.type != LicenseState.LicenseType.TRIAL) {
                // A paid, unexpired license always reports NONE, and the trial counter is left
                // unchanged.
                result = new ResultPair<>(none, offer);
            } else {
                IntPreference cache = manager.cache;
                // Every trial evaluation increments the stored counter before the INFO check reads
                // it back.
                cache.set(cache.get().intValue() + 1);
                // At most 7 days left counts as the last week; for example, duration 30 with 24
                // elapsed gives 6 and qualifies, while 22 elapsed gives 8 and does not.
                boolean lastWeek = !license.expired && (int) (license.durationDays - license.elapsedDays) <= 7;
                // LAST_WEEK takes priority over INFO. INFO needs loading false and the counter
                // above mode; with mode 3 it first appears when the count reaches 4.
                if (lastWeek && !manager.purchaseState.get().booleanValue()) {
                    result = new ResultPair<>(SubscriptionManager.SubscriptionState.LAST_WEEK, offer);
                } else if (!manager.loadingState.get().booleanValue() && manager.cache.get().intValue() > manager.mode) {
                    result = new ResultPair<>(SubscriptionManager.SubscriptionState.INFO, offer);
                } else {
                    result = new ResultPair<>(none, offer);
                }
            }
        }
        return result;
    }

    private Tuple3 stopButtonState(RoutePresenter presenter, Float elapsed) {
        GeoPoint2 waypoint = presenter.navigation.getNextWaypoint();
        GeoPoint2 destination = presenter.navigation.getDestination();
        // A null elapsed value always yields FALSE with no points.
        if (elapsed != null) {
            // The stop-button time is used when no next waypoint exists; otherwise the
            // skip-waypoint time is used.
            float threshold = presenter.integers.getInteger(waypoint == null
                    ? com.sysator.oimapas.R.integer.moca_navigation_time_to_show_stop_button
                    : com.sysator.oimapas.R.integer.moca_navigation_time_to_show_skip_waypoint_button);
            // For example, with a threshold of 10, elapsed 5 gives TRUE with the waypoint and
            // destination, and elapsed 12 gives FALSE.
            if (elapsed <= threshold) {
                return new Tuple3<>(Boolean.TRUE, waypoint, destination);
            }
        }
        return new Tuple3<>(Boolean.FALSE, null, null);
    }

    private Boolean matchesTarget(ParsedResult parsed, SearchPoint searchPoint) {
        GeoPoint2 point = searchPoint;
        List<PoiCategory.Filter> filters = SearchFilters.DEFAULT_FILTERS;
        // Matches on id equality alone; the point's id must be non-null.
        return point.id.equals(parsed.targetId);
    }

    public MultiPurposeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9 (StoreFragment, its section headers): a section with more products opens the list of
     * all its category's products on top.
     */
    @Override
    public void onSectionClicked(StoreCatalog.Section section) {
        switch (kind) {
            case 9: {
                com.sysator.ui.store.StoreFragment fragment = (com.sysator.ui.store.StoreFragment) target;
                fragment.navigateOnTop(com.sysator.ui.store.StoreProductsFragment.class,
                        com.sysator.ui.store.StoreProductsFragment.createCategoryArguments(section.category.info.id, false));
                return;
            }
            default:
                throw new IllegalStateException("MultiPurposeHandler kind " + kind + " has no section case");
        }
    }
}
