/*
 * Runs a product store screen. On creation it builds two reactive chains, and both are tied to the
 * same stream built from lifecycle event 3. The first maps view changes through a pw4 bound to
 * this presenter and feeds every result into stateSubject. The second starts from the session's
 * available catalogs and ends in a CallbackDispatcher2. Loaded products go through
 * onProductsLoaded, which may rebuild offerIds from the licensing offer tree before it publishes
 * the list on productsSubject. submitProducts starts a purchase for the chosen products and hands
 * the outcome to the view.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ndrive.AdBannerManager;
import ndrive.Preferences;
import ndrive.BasePresenter;
import ndrive.BlockingUtils;
import ndrive.CallbackDispatcher2;
import ndrive.CombinedOffer;
import ndrive.CompositeFunction;
import ndrive.ConnectivityProvider;
import ndrive.DownloadInfo;
import ndrive.DownloadQueue;
import ndrive.FunctionDispatcher;
import ndrive.LicenseService2;
import ndrive.MappingFunction3;
import ndrive.MultiFunction2;
import ndrive.MultiFunction3;
import ndrive.PackageInstallerAction;
import ndrive.StorageState;
import ndrive.StoreApi;
import ndrive.StoreView;
import ndrive.DownloadCheckCallback;
import ndrive.Flowable;
import ndrive.Observables;
import ndrive.SchedulerHolder;
import ndrive.Observable;
import ndrive.pw4;
import ndrive.BehaviorRelay;
import ndrive.xx3;
import ndrive.ObservableComposer;
import ndrive.ItemPair;

public class StorePresenter extends BasePresenter<StoreView> {
    /**
     * Holds the product lists published by onProductsLoaded, which is the only writer in this
     * class.
     */
    public final BehaviorRelay<List<CombinedOffer>> productsSubject = BehaviorRelay.create();
    public final BehaviorRelay<ProductState> stateSubject = BehaviorRelay.create();
    /**
     * Ids of leaf offers whose status is in offerTypes. The set is replaced as a whole, never
     * changed in place, and only when offerTypes is non-empty.
     */
    public Set<Long> offerIds;

    public boolean isRefreshing = false;
    public final boolean isRestricted;
    public final boolean isUpdateMode;
    public final EnumSet<ProductOffer.OfferStatus> allowedTypes;
    /**
     * Statuses that decide which leaf offers go into offerIds. An empty set turns that whole step
     * off.
     */
    public final EnumSet<ProductOffer.OfferStatus> offerTypes;
    /**
     * Optional request passed to purchaseFlow at the start of every submitProducts call. When it
     * is null, nothing is submitted there.
     */
    public final AdBannerManager.NavigationEvent pendingPurchase;

    public StoreApi productStore;
    public LicenseService2 session;
    public StorageState installer;
    public DownloadQueue productView;
    public ConnectivityProvider settings;
    public Preferences analytics;
    public AdBannerManager purchaseFlow;

    public StorePresenter(boolean isRestricted, boolean isUpdateMode, EnumSet<ProductOffer.OfferStatus> allowedTypes, EnumSet<ProductOffer.OfferStatus> offerTypes, AdBannerManager.NavigationEvent pendingPurchase) {
        this.allowedTypes = allowedTypes;
        this.offerTypes = offerTypes;
        this.isRestricted = isRestricted;
        this.isUpdateMode = isUpdateMode;
        this.pendingPurchase = pendingPurchase;
        // Starts empty, so code reading offerIds never sees null before the first product load.
        this.offerIds = Collections.emptySet();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The b0 stream is the lifecycle-event-3 stream, built again in exactly the same form for
        // the catalog chain below.
        final Observable products = viewAttaches()
                .switchMap(new pw4(this, 8))
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share());

        // The transformer is looked up by this class's simple name, so the tag always reads
        // StorePresenter.
        final Observable productsSubscribed = (Observable) ((Observable.Transformer) BlockingUtils.forTag(StorePresenter.class.getSimpleName())).call(products);

        // Each emission is passed to stateSubject.e, which is the only path by which view changes
        // reach that subject.
        productsSubscribed
                .subscribe(stateSubject);
        Observable availableCatalogs = Observables.from(session.getAvailableCatalogs());
        CompositeFunction compositeFunction = CompositeFunction.INSTANCE;
        // The z93 pair of null and FALSE is the starting value given to M together with
        // FunctionDispatcher.INSTANCE_14. Results are delivered on SchedulerHolder.io() before reaching the
        // callback.
        availableCatalogs
                .map(MultiFunction3.DEFAULT_BLOCK)
                .startWith(null)
                .switchMap(new xx3(this, 9))
                .scan(new ItemPair<>(null, Boolean.FALSE), FunctionDispatcher.INSTANCE_14)
                .filter(MultiFunction2.INSTANCE)
                .first()
                .subscribeOn(SchedulerHolder.io())
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share())
                .subscribe(new CallbackDispatcher2(this, 8));
    }

    /**
     * Collects the ids of the leaf offers whose status is one of the given statuses.
     */
    public final Set<Long> collectOfferIds(List<? extends ProductOffer> offers, final EnumSet<ProductOffer.OfferStatus> statuses) {
        // A HashSet collapses ids that occur more than once in the tree. An empty offers list
        // gives an empty set.
        Set<Long> set = new HashSet<>();
        for (final ProductOffer offer : offers) {
            // Only leaves are tested. A node with children adds nothing for its own status.
            // Example: a parent outside the set with children 5 and 7, both matching, yields {5,
            // 7}.
            if (offer.getChildren().isEmpty()) {
                if (statuses.contains(offer.getStatus())) {
                    set.add(offer.offerId);
                }
            } else {
                // Each level of recursion builds its own set and merges it here, so the depth of
                // the call stack follows the depth of the tree.
                set.addAll(collectOfferIds(offer.getChildren(), statuses));
            }
        }
        return set;
    }

    public final void onProductsLoaded(final List<CombinedOffer> products) {
        final BehaviorRelay<List<CombinedOffer>> productsSubject = this.productsSubject;

        // When the subject already holds an equal list, the list is dropped and offerIds keeps its
        // old value.
        if (productsSubject.hasValue() && products.equals(productsSubject.getValue())) {
            return;
        }

        if (!offerTypes.isEmpty()) {
            final ArrayList<ProductOffer> offers = new ArrayList<>();
            for (final CombinedOffer item : products) {
                // Items without a licensing offer are skipped, so they can never add ids.
                if (item.licensingOffer != null) {
                    offers.add(item.licensingOffer);
                }
            }
            // offerIds is assigned before e is called with the list, so the two match for any code
            // that reads offerIds during that call.
            offerIds = collectOfferIds(offers, offerTypes);
        }
        productsSubject.onNext(products);
    }

    /** The offers the store page lists (StoreProductsFragment), handed on as the loaded products. */
    public final void setOffers(List<CombinedOffer> offers) {
        onProductsLoaded(offers);
    }

    public final void submitProducts(List<CombinedOffer> products, boolean wearable) {
        final AdBannerManager.NavigationEvent purchase = pendingPurchase;
        // Runs on every call, not just the first, and always before the purchase chain is built.
        if (purchase != null) {
            purchaseFlow.submit(purchase);
        }
        // The purchase is bound until destroy, then delivered to the view. A DownloadCheckCallback carrying the
        // wearable flag and the same product list handles the result.
        Observable buy = Flowable.toObservable(Flowable.fromSingle(session.purchase(products)));
        final Observable buyBackground = (Observable) ((Observable.Transformer) bindToLifecycle()).call(buy);
        ((Observable) ((ObservableComposer) deliverToView()).d(buyBackground))
                .subscribe(onView(new DownloadCheckCallback(this, wearable, products)));
    }

    public final void resetProductView() {
        // The selection is cleared first, so the refresh runs with nothing selected.
        productView.clearSelection();
        productView.refresh();
    }

    public final void selectProduct(CombinedOffer offer) {
        productView.select(offer);
    }

    public enum ProductFilter {
        SEARCH, UNINSTALL
    }

    /**
     * Snapshot of the store list state. loaded is the only non-final field, and both equals and
     * hashCode read it.
     */
    public final class ProductState {
        public final EnumSet<ProductFilter> filters;
        public final List<ProductData> items;
        public final List<CombinedOffer> installedProducts;
        public final List<CombinedOffer> updatedProducts;
        public final long timestamp;
        public boolean loaded;
        /** Total download size in bytes of updatedProducts (the "update all" row of the store shows it). */
        public long updatesSize;

        public ProductState(EnumSet<ProductFilter> filters, List<ProductData> items,
                List<CombinedOffer> installedProducts, List<CombinedOffer> updatedProducts, long timestamp, boolean loaded) {
            this.filters = filters;
            this.items = items;
            this.installedProducts = installedProducts;
            this.updatedProducts = updatedProducts;
            this.timestamp = timestamp;
            this.loaded = loaded;
        }

        @Override
        public final boolean equals(final Object o) {
            boolean result = true;

            // Starts true, so the same instance returns true without any other checks.
            if (this != o) {
                if (o != null && getClass() == o.getClass()) {
                    final ProductState that = (ProductState) o;

                    // Primitive fields are compared first. The collections are only compared when
                    // timestamp and loaded match. List equality depends on order, so the same
                    // items in another order are unequal.
                    if (this.timestamp != that.timestamp) {
                        result = false;
                    } else if (this.loaded != that.loaded) {
                        result = false;
                    } else if (!this.filters.equals(that.filters)) {
                        result = false;
                    } else if (!this.items.equals(that.items)) {
                        result = false;
                    } else if (!this.installedProducts.equals(that.installedProducts)) {
                        result = false;
                    } else {
                        result = this.updatedProducts.equals(that.updatedProducts);
                    }
                } else {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public final int hashCode() {
            // Uses the same six fields as equals, combined by multiplying by 31 at each step, so
            // equal states give equal hashes. The timestamp is folded to 32 bits by XOR of its
            // halves: 4294967297 (2^32 + 1) contributes 0.
            int result = this.filters.hashCode();
            result = 31 * result + this.items.hashCode();
            result = 31 * result + this.installedProducts.hashCode();
            result = 31 * result + this.updatedProducts.hashCode();
            result = 31 * result + (int) (this.timestamp ^ (this.timestamp >>> 32));
            result = 31 * result + (this.loaded ? 1 : 0);
            return result;
        }
    }

    /**
     * One row of the store list: an offer, its download info and its progress, any of which may be
     * null, plus a failure flag.
     */
    public final class ProductData {
        public final CombinedOffer fullOffer;
        public final DownloadInfo downloadInfo;
        public final Float progress;
        public final boolean failed;

        public ProductData(CombinedOffer fullOffer, DownloadInfo downloadInfo, Float progress, boolean failed) {
            this.fullOffer = fullOffer;
            this.downloadInfo = downloadInfo;
            this.progress = progress;
            this.failed = failed;
        }

        @Override
        public final boolean equals(final Object o) {
            boolean result = true;

            if (this != o) {
                if (o != null && getClass() == o.getClass()) {
                    final ProductData that = (ProductData) o;

                    // failed is checked first. After that, each nullable field matches when both
                    // sides are null or the left value's equals accepts the right.
                    if (this.failed != that.failed) {
                        result = false;
                    } else {
                        Object fullItem = this.fullOffer;
                        if (fullItem != null) {
                            if (!fullItem.equals(that.fullOffer)) {
                                result = false;
                            }
                        } else if (that.fullOffer != null) {
                            result = false;
                        }

                        // These guards stop all later comparisons after the first mismatch.
                        if (result) {
                            DownloadInfo downloadInfo = this.downloadInfo;
                            if (downloadInfo != null) {
                                if (!downloadInfo.equals(that.downloadInfo)) {
                                    result = false;
                                }
                            } else if (that.downloadInfo != null) {
                                result = false;
                            }

                            if (result) {
                                Float progress = this.progress;
                                if (progress != null) {
                                    result = progress.equals(that.progress);
                                } else {
                                    result = that.progress == null;
                                }
                            }
                        }
                    }
                } else {
                    result = false;
                }
            }

            return result;
        }

        @Override
        public final int hashCode() {
            // A null field adds 0, which keeps hashes consistent with equals treating two nulls as
            // equal.
            int result = this.fullOffer != null ? this.fullOffer.hashCode() : 0;
            result = 31 * result + (this.downloadInfo != null ? this.downloadInfo.hashCode() : 0);
            result = 31 * result + (this.progress != null ? this.progress.hashCode() : 0);
            result = 31 * result + (this.failed ? 1 : 0);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ProductData{fullOffer=");
            builder.append(this.fullOffer);
            builder.append(", downloadInfo=");
            builder.append(this.downloadInfo);
            builder.append(", progress=");
            builder.append(this.progress);
            builder.append(", failed=");

            // The builder, the failed flag and the closing brace are handed to
            // PackageInstallerAction.appendAndGet, and its return value becomes the string.
            String string = PackageInstallerAction.appendAndGet(builder, this.failed, '}');
            return string;
        }
    }
}
