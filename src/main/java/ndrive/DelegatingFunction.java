/*
 * One class implements several callback interfaces, and target is the object each method casts and
 * works on. Only apply branches on kind; getValue, test and createNearbyPresenter each
 * assume one fixed target type. An instance must therefore be built with the target type that
 * matches the interface it is called through. Kinds that apply does not list fall through to
 * building an ItemWithQuery from an Article target.
 */
package ndrive;

import android.graphics.Bitmap;
import android.util.Pair;

import com.sysator.automotive.ui.nearby.AutomotiveDiscoverFragment;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionsRowAdapterDelegate;
import com.sysator.ui.navigation.presenters.NavigationCardPresenter;
import com.sysator.ui.near_by.CategoriesPresenter;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate;
import com.sysator.ui.store.UpdatesPresenter;
import com.sysator.ui.support.HelpCenterPresenter;
import com.zendesk.sdk.model.helpcenter.Article;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DelegatingFunction implements Mapper,
        Predicate2,
        SettingsToggleAdapterDelegate.ToggleValue,
        StorePromotionsRowAdapterDelegate.PromotionActionListener {
    /**
     * Selects the apply branch; any value other than 3, 4, 5, 7, 8, 9 or 12 reaches the Article
     * fallback.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Looks up the locale configured for the target provider in the incoming config's
            // sourceLocales.
            case 3: {
                ScheduleProvider provider = (ScheduleProvider) target;

                ConnectorSearchConfig arg1 = (ConnectorSearchConfig) obj;
                return arg1.getSourceLocales().get(provider);
            }

            case 4: {
                PlaceItem self = (PlaceItem) target;

                CategoryResult arg1 = (CategoryResult) obj;
                // Keeps the existing placeDetails and swaps in the incoming category result.
                return self.copyWith(arg1, self.placeDetails);
            }

            case 5: {
                GeoPoint2 location = (GeoPoint2) target;

                List<HistoryEntry> history = (List<HistoryEntry>) obj;
                List<String> fields = HistoryRepository.SEARCH_FIELDS;

                HistoryEntry closestHistoryItem = null;
                float closestHistoryItemDistance = Float.MAX_VALUE;

                // A linear scan for the nearest entry. Ties keep the earlier entry, because only a
                // strictly smaller distance replaces it.
                for (HistoryEntry historyItem : history) {
                    float distance = MiscUtils.distanceMeters(location.getLocation(), historyItem.position);
                    if (distance < closestHistoryItemDistance) {
                        closestHistoryItem = historyItem;
                        closestHistoryItemDistance = distance;
                    }
                }

                // Accepts the nearest entry only within 5: a distance of 4.9 matches, while 5.1
                // gives the "no stored entry" marker (ListSelectors.FIRST_ITEM), as does an empty
                // history, and a new entry is recorded. (Emitting nothing would fail the caller's
                // one-value step before its default could stand in.)
                if (closestHistoryItem == null || closestHistoryItemDistance > 5) {
                    return new JustStream<>(ListSelectors.FIRST_ITEM);
                }

                return new JustStream<>(closestHistoryItem);
            }

            case 7: {
                ProductOffer productOffer = (ProductOffer) target;

                File arg1 = (File) obj;
                // Pairs the offer's title with the incoming file's name.
                return new Pair<>(productOffer.title, arg1.name);
            }

            case 8: {
                DownloadQueueManager self = (DownloadQueueManager) target;

                CombinedOffer arg1 = (CombinedOffer) obj;
                int downloadFlag = DownloadQueueManager.defaultFlag;

                Flowable combinedOffer;

                // An existing licensing offer is returned as-is. Otherwise the store's first sale
                // option is purchased and the result chained through PurchaseStep. With neither,
                // an error single is returned.
                if (arg1.licensingOffer != null) {
                    combinedOffer = new ImmediateResult<>(arg1);
                } else if (arg1.storeOffer.getFirstSaleOption() != null) {
                    StoreApi storeApi = self.clock;
                    AppInfo storeOffer = arg1.storeOffer;
                    SaleOption saleOption = arg1.storeOffer.getFirstSaleOption();

                    ResultStream purchaseStream = storeApi.purchase(storeOffer, saleOption);
                    combinedOffer = Flowable.fromSingle(ResultStream.toRx(purchaseStream)).flatMap(new PurchaseStep(self, arg1, 2));
                } else {
                    combinedOffer = Flowable.error(new RuntimeException("Unable to purchase product: No licensing offer nor sale options"));
                }

                return combinedOffer;
            }

            case 9: {
                NavigationCardPresenter self = (NavigationCardPresenter) target;

                NavigationCardPresenter.CardRawInfo arg1 = (NavigationCardPresenter.CardRawInfo) obj;

                int exitNumberDirection = 0;
                String destination = null;
                String exitNumberName = null;
                List<Bitmap> routeShieldBitmaps = null;

                // Proceeds only when each referenced id, signpost and route shield, already has
                // its info loaded. If an id is set while its info is still null, the branch
                // returns null.
                if (arg1.signpostId == null || arg1.signpostInfo != null) {
                    if (arg1.routeShieldId == null || arg1.routeShieldInfo != null) {
                        NavigationCardPresenter.SignpostInfo signpostInfo = arg1.signpostInfo;

                        if (signpostInfo != null) {
                            // Signpost text takes priority, then destination, next street and next
                            // maneuver.
                            destination = MiscUtils.firstNonEmpty(signpostInfo.text, arg1.textDestination, arg1.textNextStreet, arg1.textNextManeuver);
                            exitNumberName = signpostInfo.exitNumberName;
                            exitNumberDirection = signpostInfo.exitNumberDirection;

                            routeShieldBitmaps = signpostInfo.shields;

                            // The standalone route shield bitmap is used only when the signpost
                            // itself carries no shields.
                            if (routeShieldBitmaps.isEmpty()) {
                                NavigationCardPresenter.RouteShieldInfo routeShieldInfo = arg1.routeShieldInfo;

                                if (routeShieldInfo != null && routeShieldInfo.routeShieldBitmap != null) {
                                    routeShieldBitmaps = Collections.singletonList(routeShieldInfo.routeShieldBitmap);
                                }
                            }
                        } else if (arg1.routeShieldInfo == null || arg1.routeShieldInfo.routeShieldBitmap == null) {
                            destination = MiscUtils.firstNonEmpty(arg1.textDestination, arg1.textNextStreet, arg1.textNextManeuver);
                        } else {
                            // When a route shield bitmap is present, the next-street text is
                            // skipped, leaving destination or maneuver.
                            destination = MiscUtils.firstNonEmpty(arg1.textDestination, arg1.textNextManeuver);
                            routeShieldBitmaps = Collections.singletonList(arg1.routeShieldInfo.routeShieldBitmap);
                        }

                        return new NavigationCardPresenter.CardData(destination, exitNumberName, exitNumberDirection, routeShieldBitmaps);
                    }
                }

                return null;
            }

            case 12: {
                UpdatesPresenter self = (UpdatesPresenter) target;

                UiState arg1 = (UiState) obj;

                // A null state throws NullPointerException here.
                Objects.requireNonNull(arg1);

                if (arg1 instanceof UiState.Error) {
                    // For an error state, takes one settings value, maps it and applies
                    // DEFAULT_BLOCK. Any other state yields EmptyStream.INSTANCE.
                    Observable stream = Observables.from(self.settings.observe())
                            .take(1)
                            .map((Mapper) MappingFunction3.LOCATION_CONVERTER);
                    return stream.transform(MultiFunction3.DEFAULT_BLOCK);
                }

                return EmptyObservable.INSTANCE;
            }
        }

        Article article = (Article) target;
        // Pairs the target article with the incoming query string.
        return new ItemWithQuery<>(article, (String) obj);
    }

    @Override
    public final boolean getValue() {
        final BooleanPreference pref = (BooleanPreference) target;
        // Reads the preference's current value and unboxes it, so a null read would throw.
        return (Boolean) ((PreferenceValue) pref).read();
    }

    public DelegatingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        final LicenseManager manager = (LicenseManager) target;
        // Returns true only when the input is true and the manager does not need a sync; a null
        // input throws on unboxing.
        return ((Boolean) obj) && !manager.getNeedsSync();
    }

    // Handed to the discover screen as a method reference (its presenter factory).
    public final CategoriesPresenter createNearbyPresenter() {
        AutomotiveDiscoverFragment self = (AutomotiveDiscoverFragment) target;

        int defaultFlag = AutomotiveDiscoverFragment.DEFAULT_FLAG;

        // Builds the presenter from the target fragment's searchResult.
        return new CategoriesPresenter(self.searchResult);
    }
}
