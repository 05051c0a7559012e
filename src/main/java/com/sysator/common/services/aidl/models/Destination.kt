/*
 * Holds four optional, preformatted strings about the current destination under snake_case JSON
 * names; DestinationJsonAdapter reads and writes it, and any field may be null.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Destination(
    @Json(name = "destination_name") val destinationName: String?,
    @Json(name = "distance_to_destination") val distanceToDestination: String?,
    @Json(name = "arrival_time") val arrivalTime: String?,
    @Json(name = "remaining_time") val remainingTime: String?
) {
    /**
     * Prints destinationName under the label name and the other three under shorter labels; null
     * fields print as null.
     */
    override fun toString(): String =
        "Destination(name=$destinationName, distance=$distanceToDestination, arrivalTime=$arrivalTime, remainingTime=$remainingTime)"
}
