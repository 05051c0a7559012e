/*
 * A Yelp business as YelpSearchProvider.parseBusiness reads it: a PLACE result of the YELP
 * provider. Its texts, rating, price, opening hours, phones, categories and photos fill the
 * result's own fields (the business URL is its website, the main image its thumbnail, the first
 * address line or city its address and the whole display address its formatted address); the
 * values the provider reads back stay as properties. The copy constructor replaces only the
 * category, phone and photo lists (withOriginalLists).
 */
package ndrive

class YelpPlace(
    id: String,
    /** The business's place in the list of results it came with; null for a business fetched by id. */
    val position: Int?,
    location: GeoPoint3,
    distance: Float?,
    name: String,
    val pageSize: Int,
    val mainPhoto: YelpPhoto?,
    photos: List<DefaultSizeProvider>,
    val addressLine: String?,
    val displayAddress: String,
    rating: PlaceRating?,
    val url: String?,
    val hours: OpeningHours.MachineReadableHours?,
    priceLevel: PriceLevel?,
    categories: List<String>,
    phones: List<String>
) : GeoPoint2(id, ScheduleProvider.YELP, PlaceType.PLACE, location, name) {

    init {
        this.poiType = 12 // PoiTypes "yelp": its marker and icon (CommonHelpers.createMarkerStyle)
        this.originalId = id // its id at Yelp, which refresh and the favourites look it up by
        this.distance = distance
        this.rating = rating
        this.address = addressLine
        this.formattedAddress = displayAddress
        this.image = mainPhoto?.let { Thumbnail(it) }
        this.images = ArrayList(photos)
        this.priceLevel = priceLevel
        this.openingHours = hours
        this.categories = ArrayList(categories)
        this.phones = ArrayList(phones)
        if (url != null) {
            this.websites = arrayListOf(url)
        }
    }

    constructor(place: YelpPlace, categories: List<String> = place.categories, phones: List<String> = place.phones,
                photos: List<DefaultSizeProvider> = place.photos) :
        this(place.id, place.position, place.location, place.distance, place.name, place.pageSize, place.mainPhoto, photos,
            place.addressLine, place.displayAddress, place.rating, place.url, place.hours, place.priceLevel, categories, phones)

    /** The business's photos (the result's images). */
    val photos: List<DefaultSizeProvider>
        get() = images
}
