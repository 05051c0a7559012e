/*
 * Result item for a raw coordinate: name becomes the id, label the title and city the subtitle,
 * with address type COORDINATE and kind 9.
 */
package ndrive

import ndrive.AbstractAddressResult as ResultItem

class CoordinateItem(
    name: String?,
    label: String?,
    city: String?,
    timestamp: Long?,
    coordinate: GeoPoint?,
    accuracy: Float?,
    number: String?,
    image: List<String>?,
    lng: String?,
    street: String?,
) : ResultItem(
        id = name,
        title = label,
        subtitle = city,
        addressType = ResultItem.AddressType.COORDINATE,
        number = number,
        images = image,
        lng = lng,
        street = street,
        timestamp = timestamp,
        kind = 9,
        coordinate = coordinate,
        accuracy = accuracy,
    )
