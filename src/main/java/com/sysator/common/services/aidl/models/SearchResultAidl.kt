/*
 * Describes one search result with a required id, longitude and latitude. Destination, address,
 * detailed address, house number and distance are nullable, and each field is bound to a
 * snake_case JSON key.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SearchResultAidl(
        @Json(name = "id") val id: String,
        @Json(name = "destination") val destination: String?,
        @Json(name = "address") val address: String?,
        @Json(name = "detailed_address") val detailedAddress: String?,
        @Json(name = "house_number") val houseNumber: String?,
        @Json(name = "longitude") val longitude: Float,
        @Json(name = "latitude") val latitude: Float,
        @Json(name = "distance") val distance: Float?
)
