/*
 * Result item for a point-of-interest amenity with kind 1 and the floor as its subtitle; the
 * amenity options are kept in amenities.
 */
package ndrive

import ndrive.AbstractAddressResult as ResultItem
import ndrive.PoiAmenity as PoiAmenities

class PoiAmenityItem(
    id: String?,
    name: String?,
    floor: String?,
    poiAmenity: List<PoiAmenities.Option>,
) : ResultItem(
        id = id,
        title = name,
        subtitle = floor,
        addressType = ResultItem.AddressType.POI_AMENITY,
        kind = 1,
    ) {
    val amenities: List<PoiAmenities.Option> = poiAmenity

    override fun toString(): String {
        return "Cor3PoiAmenity{poiAmenity=$id, title=$title}"
    }
}
