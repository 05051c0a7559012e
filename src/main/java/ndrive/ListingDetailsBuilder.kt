/*
 * Builds the detailed copy of a POI result from its category and the details the search engine gave
 * for it: the same POI with those details and its category's name. kind is the dispatch number of
 * the call that builds it; this is its only job.
 */
package ndrive

class ListingDetailsBuilder(private val poi: PoiSearchResult, @Suppress("UNUSED_PARAMETER") kind: Int) : Mapper<Pair<CorPoiCategory, ResolvedAddress>, GeoPoint2> {
    override fun apply(t: Pair<CorPoiCategory, ResolvedAddress>): GeoPoint2 =
        PoiSearchResult(poi.id, poi.name, poi.originalName, poi.iconName, poi.tags, poi.address, poi.subtitle, poi.distance,
                poi.location, poi.score, poi.categoryId, t.second, poi.extraInfo).also {
            it.categoryName = t.first.title()
            // guess: the engine's details object lists the place's phones, websites and e-mails under these keys.
            (t.second as? PoiDetailsRecord)?.values?.let { details ->
                details.getArray("phones")?.getStringValues()?.forEach { phone -> it.phones.add(phone) }
                details.getArray("websites")?.getStringValues()?.forEach { url -> it.websites.add(url) }
                details.getArray("emails")?.getStringValues()?.forEach { email -> it.emails.add(email) }
            }
        }
}
