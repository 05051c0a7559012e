/*
 * Last step of the trial service's loadPromotions (kind 6): the store's promotion cards have been
 * fetched; the result carries no value (guess: nothing in the first commit keeps the cards here).
 */
package ndrive;

import java.util.List;

public final class PromotionLoader implements Mapper<List<StoreApi.PromotionCard>, Void> {
    public final ProductLicenseManager manager;
    public final int kind;

    public PromotionLoader(ProductLicenseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Void apply(List<StoreApi.PromotionCard> cards) {
        return null;
    }
}
