/*
 * Base for address-like search results from the COR3 backend. It stores address text, area names,
 * postal code and route type, and passes uri and display name to GeoPoint2. Its accessor
 * overrides return these stored fields, while title and identifier come from inherited state.
 * Results can be chained through parent, whose title becomes parentTitle.
 */
package ndrive

abstract class AbstractAddressResult(
        uri: String,
        @JvmField val name: String,
        displayName: String,
        @JvmField val type: AddressType,
        formattedAddress: String? = null,
        val areaNames: List<String> = listOf(),
        val postalCode: String? = null,
        val formattedAddressShort: String? = null,
        parentName: String? = null,
        distance: Long? = null,
        val routeType: Int,
        matchLevel: GeoPoint2.MatchLevel = GeoPoint2.MatchLevel.ADDRESS,
        position: GeoPoint3?,
        radius: Float? = null
) : GeoPoint2(ScheduleProvider.COR3, uri, displayName){

    override fun title(): String {
        return super.title()
    }
    override fun postalCode(): String? {
        return postalCode
    }
    override fun position(): GeoPoint3? {
        return location
    }
    override fun identifier(): String {
        return super.identifier()
    }
    override fun formattedAddressShort(): String? {
        return formattedAddressShort
    }
    override fun matchLevel(): GeoPoint2.MatchLevel {
        return matchLevel
    }
    override fun routeType(): Int {
        return routeType
    }
    /**
     * Returns null when no parent is set; parent is assigned after construction and is separate
     * from the parentName string.
     */
    override fun parentTitle(): String? {
        return parent?.title()
    }
    /**
     * The constructor under the names CoordinateItem and PoiAmenityItem (which call this class
     * ResultItem) give the slots: id/title/subtitle are uri/name/displayName, number/images/lng/street
     * the formatted address, area names, postal code and short address, timestamp the distance,
     * kind the route type, coordinate the position and accuracy the radius.
     */
    constructor(
        id: String?,
        title: String?,
        subtitle: String?,
        addressType: AddressType,
        number: String? = null,
        images: List<String>? = null,
        lng: String? = null,
        street: String? = null,
        timestamp: Long? = null,
        kind: Int,
        coordinate: GeoPoint? = null,
        accuracy: Float? = null
    ) : this(id.orEmpty(), title.orEmpty(), subtitle.orEmpty(), addressType, number, images ?: listOf(), lng,
        street, null, timestamp, kind, GeoPoint2.MatchLevel.ADDRESS,
        coordinate?.let { GeoPoint3(it.longitude, it.latitude) }, accuracy)

    /** title() under the property name PoiAmenityItem reads it by. */
    val title: String get() = title()

    var parent: AbstractAddressResult? = null
    var distance: Long? = distance
    val matchLevel: GeoPoint2.MatchLevel = matchLevel

    /**
     * position, radius, parentName and formattedAddress are plain constructor parameters, so they
     * are copied into the inherited properties here.
     */
    init {
        this.location = position
        this.radius = radius
        this.parentName = parentName
        this.formattedAddress = formattedAddress
    }

    /**
     * The kind of place an address result stands for, ranging from a country down to a single
     * house number.
     */
    enum class AddressType {
        UNKNOWN,
        ROAD,
        AREA,
        SETTLEMENT,
        POI,
        COUNTRY,
        STATE,
        ZIP_CODE,
        CROSSING,
        POI_CATEGORY,
        POI_AMENITY,
        COORDINATE,
        HOUSE_NUMBER
    }
}
