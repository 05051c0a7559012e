/*
 * A group of store offers as the store's offer filter (OfferTransform's default kind) reads and
 * rebuilds it: its category, its products and its offers.
 */
package ndrive;

import java.util.List;

public final class OfferGroup {
    public final Object category;
    public final List<?> products;
    public final List<CombinedOffer> offers;

    public OfferGroup(Object category, List<?> products, List<CombinedOffer> offers) {
        this.category = category;
        this.products = products;
        this.offers = offers;
    }
}
