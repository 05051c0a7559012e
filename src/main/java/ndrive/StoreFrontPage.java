/*
 * The store's front page as its screen lists it (StoreFragment, FrontPagePresenter): the promotion
 * cards, the offers with an update waiting, and the sections of products. Each section comes under
 * a header whose style tells whether the section is shown as one card or as a titled list of
 * product rows.
 */
package ndrive;

import java.util.List;

public final class StoreFrontPage {
    public final List<StoreApi.PromotionCard> promotions;
    public final List<CombinedOffer> updates;
    public final List<Section> sections;

    public StoreFrontPage(List<StoreApi.PromotionCard> promotions, List<CombinedOffer> updates, List<Section> sections) {
        this.promotions = promotions;
        this.updates = updates;
        this.sections = sections;
    }

    /** A catalogue section (its category and whether it has more) with its header and the products listed. */
    public static final class Section extends StoreCatalog.Section implements StoreItems.Item {
        public final Header header;
        public final List<StoreProduct> products;

        public Section(StoreCatalog.Category category, boolean hasMore, Header header, List<StoreProduct> products) {
            super(category, hasMore);
            this.header = header;
            this.products = products;
        }
    }

    public static final class Header {
        public final Style style;

        public Header(Style style) {
            this.style = style;
        }
    }

    public static final class Style {
        /** The section is shown as a single card instead of a header and product rows. */
        public final boolean singleCard;

        public Style(boolean singleCard) {
            this.singleCard = singleCard;
        }
    }
}
