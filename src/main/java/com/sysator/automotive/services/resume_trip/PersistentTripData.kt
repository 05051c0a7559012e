package com.sysator.automotive.services.resume_trip

import com.sysator.resume_trip.PersistentSearchResult

import java.io.Serializable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Persists basic data needed to restart a trip.
 */
@JsonClass(generateAdapter = true)
data class PersistentTripData(
    @Json(name = "destination") val destination: PersistentSearchResult,
    @Json(name = "use_tolls") val useTolls: Boolean,
    @Json(name = "use_motorways") val useMotorways: Boolean,
    @Json(name = "use_ferries") val useFerries: Boolean,
) : Serializable
