/*
 * One category of the store catalogue as CategoryRepository.parseCategories reads it from the
 * catalogue JSON (OfferTransform's name for it; Category is the id/name pair of the search API):
 * its id, the osm flag, its name, its sub-categories, the country codes of its offers, its offers,
 * the ids of the offers it suggests (product_offer_id of "suggestions"), and a last value the
 * parser always leaves null.
 */
package ndrive

data class CategoryGroup(
    @JvmField val id: Long,
    @JvmField val osm: Boolean,
    @JvmField val name: String?,
    @JvmField val subCategories: List<CategoryGroup>,
    @JvmField val countryCodes: List<CountryCode>,
    @JvmField val offers: List<AppInfo>,
    @JvmField val suggestionIds: List<Long>,
    @JvmField val extra: Any?
)
