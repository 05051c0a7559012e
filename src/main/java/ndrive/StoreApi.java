/*
 * The store's offers service as the screens and services see it: buys a sale option of an offer,
 * loads one offer or the traffic offers, tells whether the store can be reached and gives the
 * promotion cards of the front page. The values it hands out are nested here: the outcome of a
 * purchase, the parsed front-page catalogue, the full catalogue and a promotion card.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import androidx.core.util.Pair;

public interface StoreApi {

    /** Buys the given sale option of the offer; emits the outcome once. */
    ResultStream<PurchaseResult> purchase(AppInfo offer, SaleOption saleOption);

    /** The offer with this id, joined with its licensing offer. */
    Single<CombinedOffer> loadOffer(long offerId);

    /** The offers of the traffic products. */
    Single<List<CombinedOffer>> loadTrafficOffer();

    /** Whether the store can be used now; emits again when that changes. */
    Observable2<Boolean> isAvailable();

    /** The offers with an update, again whenever they change (ActionChecker's updates pop-up). */
    Observable2<List<CombinedOffer>> observe();

    /**
     * observe under the name the map viewer follows it by (its updates notice). guess: the first commit only says the
     * map viewer's list goes through the non-empty check (ResultMapper3 kind 4) to its consumer, and the updates notice
     * is the one view it binds and never sets; this is the app's list of offers with an update.
     */
    default Observable2<List<CombinedOffer>> states() {
        return observe();
    }

    /** The signed-in account's id, again when it changes (BatchPushModule identifies the Batch user by it). */
    default Observable2<String> sessionEvents() {
        // guess: the store's session events are not in the code; nothing is emitted.
        return Observable2.empty();
    }

    /** Restores the earlier purchases; emits the outcome once (the restore screen). */
    default ResultStream<PurchaseResult> restorePurchases() {
        // A store without billing has nothing to restore with (OffersService restores through its billing service).
        throw new UnsupportedOperationException("restore path unknown");
    }

    /**
     * Updates the given installed offers to their newest version (DispatchingCallback kind 15, which
     * no caller builds). guess: which call updates an offer is not in the code, so this fails.
     */
    default Observable2<Object> update(List<CombinedOffer> offers) {
        throw new UnsupportedOperationException("offer update: not in the code");
    }

    /** The promotion cards shown on the store's front page. */
    Publisher<List<PromotionCard>> getPromotions();

    /**
     * Outcome of one purchase (or restore): the billing response code and the offer it was for.
     * Only code 0 is a success; 1 is also used when billing is not ready or the call failed, and 3
     * when billing is unavailable on the device.
     */
    final class PurchaseResult {
        public final int purchaseResponse;
        /** The offer bought, or null when the failure happened before an offer was known. */
        public final AppInfo storeOffer;

        public PurchaseResult(int purchaseResponse, AppInfo storeOffer) {
            this.purchaseResponse = purchaseResponse;
            this.storeOffer = storeOffer;
        }

        public boolean isSuccess() {
            return purchaseResponse == 0;
        }
    }

    /**
     * The store's front page: the category groups, the promotion banners as (offer id, banner
     * image) pairs, and the ids of the offers shown in the menu. itemsResolved tells whether the
     * categories already hold the resolved offers (true) or only the parsed document (false).
     */
    final class StoreCatalog {
        public final List categories;
        public final List<Pair<Long, String>> cardsInfo;
        public final List<Long> menuOffersInfo;
        public final boolean itemsResolved;

        public StoreCatalog(List categories, List<Pair<Long, String>> cardsInfo, List<Long> menuOffersInfo, boolean itemsResolved) {
            this.categories = categories;
            this.cardsInfo = cardsInfo;
            this.menuOffersInfo = menuOffersInfo;
            this.itemsResolved = itemsResolved;
        }
    }

    /** The whole catalogue: every entry the store lists, in catalogue order. */
    final class FullStoreCatalog {
        public final List items;

        public FullStoreCatalog(List items) {
            this.items = items;
        }
    }

    /** One promotion card: the offer it advertises and the address of its banner image. */
    final class PromotionCard {
        public final long offerId;
        public final String url;

        public PromotionCard(long offerId, String url) {
            this.offerId = offerId;
            this.url = url;
        }
    }
}
