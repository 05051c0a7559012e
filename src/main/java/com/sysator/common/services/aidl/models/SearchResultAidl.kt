/*
 * Describes one search result with a required id, longitude and latitude. Destination, address,
 * detailed address, house number and distance are nullable, and each field is bound to a
 * snake_case JSON key.
 */
package com.sysator.common.services.aidl.models

import ndrive.e52
import ndrive.z42

@e52(generateAdapter = true)
data class SearchResultAidl(
        @z42(name = "id") val id: String,
        @z42(name = "destination") val destination: String?,
        @z42(name = "address") val address: String?,
        @z42(name = "detailed_address") val detailedAddress: String?,
        @z42(name = "house_number") val houseNumber: String?,
        @z42(name = "longitude") val longitude: Float,
        @z42(name = "latitude") val latitude: Float,
        @z42(name = "distance") val distance: Float?
)
