/*
 * The search records SearchService decodes (one class per result kind), under the names and field
 * names SearchRepository.resolveSearchResult reads them by. The kinds pair one to one with the
 * decoder's branches; the fields pair by what each kind carries: the record's primary name is the
 * result's name, its point the position, its area id the icon name slot and its area names the
 * tags (kinds without an area id or area names, country and house number, are read without them),
 * its full formatted address the multiline address, the address without postal code and country
 * the plain address, the formatted area address the subtitle, and its rank the score.
 */
package ndrive

typealias AreaRecord = Area
typealias SettlementRecord = Settlement
typealias CoordinateRecord = Coordinate
typealias CountryRecord = Country
typealias CrossingRecord = Crossing
typealias HouseNumberRecord = HouseAddress
typealias PoiRecord = PoiAddress
typealias CategoryRecord = PoiCategory
typealias CategoryGroupRecord = PoiAmenity
typealias PoiAmenities = PoiAmenity
typealias PostalCodeRecord = PostalCode
typealias StateRecord = StateInfo
typealias GeocoderResultRef = PlainResult
typealias PlaceFinderResultRef = ReferenceResult

val Area.name: String get() = primaryName
val Area.position: GeoPoint get() = coordinate
val Area.iconName: String get() = areaId
val Area.tags: List<String> get() = areaAddress
val Area.multilineAddress: String? get() = formattedAddress
val Area.address: String? get() = formattedAddressShort
val Area.subtitle: String? get() = formattedAreaAddress
val Area.score: Float get() = rank.toFloat()

val Settlement.name: String? get() = primaryName
val Settlement.position: GeoPoint? get() = coordinate
val Settlement.iconName: String? get() = areaId
val Settlement.tags: List<String> get() = areaAddress
val Settlement.multilineAddress: String? get() = formattedAddress
val Settlement.address: String? get() = formattedAddressShort
val Settlement.subtitle: String? get() = formattedAreaAddress
val Settlement.score: Float get() = rank.toFloat()

val Coordinate.name: String get() = primaryName
val Coordinate.position: GeoPoint get() = coordinate
val Coordinate.iconName: String get() = areaId
val Coordinate.tags: List<String> get() = areaAddress
val Coordinate.multilineAddress: String? get() = formattedAddress
val Coordinate.address: String? get() = formattedAddressShort
val Coordinate.subtitle: String? get() = formattedAreaAddress
val Coordinate.score: Float get() = rank.toFloat()

val Country.name: String get() = primaryName
val Country.position: GeoPoint get() = coordinate
val Country.multilineAddress: String? get() = formattedAddress
val Country.address: String? get() = formattedAddressShort
val Country.subtitle: String? get() = formattedAreaAddress
val Country.score: Float get() = rank.toFloat()

val Crossing.name: String? get() = primaryName
val Crossing.position: GeoPoint? get() = coordinate
val Crossing.iconName: String? get() = areaId
val Crossing.tags: List<String> get() = areaAddress
val Crossing.address: String? get() = formattedAddressShort
val Crossing.subtitle: String? get() = formattedAreaAddress
val Crossing.score: Float get() = rank.toFloat()
/** The id of the street the crossing lies on. */
val Crossing.secondStreet: String? get() = streetId

val HouseAddress.name: String? get() = primaryName
val HouseAddress.position: GeoPoint? get() = coordinate
val HouseAddress.address: String? get() = formattedAddressShort
val HouseAddress.subtitle: String? get() = formattedAreaAddress
val HouseAddress.score: Float get() = rank.toFloat()

val PoiAddress.name: String? get() = primaryName
val PoiAddress.position: GeoPoint? get() = coordinate
val PoiAddress.iconName: String? get() = areaId
val PoiAddress.tags: List<String> get() = areaAddress
val PoiAddress.multilineAddress: String? get() = formattedAddress
val PoiAddress.address: String? get() = formattedAddressShort
val PoiAddress.subtitle: String? get() = formattedAreaAddress
val PoiAddress.score: Float get() = rank.toFloat()
/** The short address description the server may send for a POI, preferred when it has text. */
val PoiAddress.preferredAddress: String? get() = shortDescription
val PoiAddress.extraInfo: String? get() = categoryId

val PoiCategory.name: String get() = primaryName
val PoiCategory.visible: Boolean get() = hasVisibleChildren

val PoiAmenity.entries: List<PoiAmenity.Option> get() = options

val PostalCode.name: String? get() = primaryName
val PostalCode.position: GeoPoint? get() = coordinate
val PostalCode.iconName: String? get() = areaId
val PostalCode.tags: List<String> get() = areaAddress
val PostalCode.multilineAddress: String? get() = formattedAddress
val PostalCode.address: String? get() = formattedAddressShort
val PostalCode.subtitle: String? get() = formattedAreaAddress
val PostalCode.score: Float get() = rank.toFloat()

val StateInfo.name: String get() = primaryName
val StateInfo.position: GeoPoint get() = coordinate
val StateInfo.tags: List<String> get() = areaAddress
val StateInfo.address: String? get() = formattedAddressShort
val StateInfo.subtitle: String? get() = formattedAreaAddress
val StateInfo.score: Float get() = rank.toFloat()

// The typed results resolveSearchResult builds, under the names it builds them by.
typealias CrossingSearchResult = CrossingItem
typealias CountrySearchResult = CountryLocation

val StreetRecord.name: String? get() = primaryName
val StreetRecord.position: GeoPoint? get() = coordinate
val StreetRecord.iconName: String? get() = areaId
val StreetRecord.tags: List<String> get() = areaAddress
val StreetRecord.address: String? get() = formattedAddressShort
val StreetRecord.subtitle: String? get() = formattedAreaAddress
val StreetRecord.score: Float get() = rank.toFloat()
