/*
 * The OSM maps screen's catalogue to its content (StoreLoadOsmCatalogPresenter): the catalogue's
 * first OSM category as a StoreCategory, each of its offers a store offer whose licensing side is
 * not joined here. The category's osm mark is its info's flag that StoreCategoriesFragment reads
 * (isSubscriptionMode) to list it with OnboardMapStoreFragment, the OSM maps' page (DOWNLOADS_OSM).
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class CategoryLambdas {
    public static final Mapper<StoreApi.StoreCatalog, UiState<StoreCategory>> TO_CONTENT =
            catalog -> new UiState.Content<>(toCategory(osmCategory(catalog)));

    private CategoryLambdas() {
    }

    /** The catalogue's first category marked osm, or null. */
    public static CategoryGroup osmCategory(StoreApi.StoreCatalog catalog) {
        for (Object category : catalog.categories) {
            if (category instanceof CategoryGroup && ((CategoryGroup) category).osm) {
                return (CategoryGroup) category;
            }
        }
        return null;
    }

    public static StoreCategory toCategory(CategoryGroup group) {
        List<CombinedOffer> offers = new ArrayList<>();
        for (AppInfo offer : group.offers) {
            offers.add(new CombinedOffer(offer, null));
        }
        List<StoreCategory> children = new ArrayList<>();
        for (CategoryGroup child : group.subCategories) {
            children.add(toCategory(child));
        }
        return new StoreCategory(new StoreCategory.Info(group.id, group.name != null ? group.name : "", group.osm), offers, children);
    }
}
