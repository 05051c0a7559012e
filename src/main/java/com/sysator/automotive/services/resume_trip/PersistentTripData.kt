package com.sysator.automotive.services.resume_trip

import com.sysator.resume_trip.PersistentSearchResult

import java.io.Serializable

import ndrive.e52
import ndrive.z42

/**
 * Persists basic data needed to restart a trip.
 */
@e52(generateAdapter = true)
data class PersistentTripData(
    @z42(name = "destination") val destination: PersistentSearchResult,
    @z42(name = "use_tolls") val useTolls: Boolean,
    @z42(name = "use_motorways") val useMotorways: Boolean,
    @z42(name = "use_ferries") val useFerries: Boolean,
) : Serializable
