/*
 * Describes one navigation maneuver. direction defaults to NONE and the three flags to false when
 * absent, exitNumber and streetName may be null, and instruction and distanceToInstruction have no
 * default. Serializable allows Java serialization.
 */
package com.sysator.common.services.aidl.models

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Instruction(
    @Json(name = "instruction") val instruction: String,
    @Json(name = "direction") val direction: String = "NONE",
    @Json(name = "is_destination") val isDestination: Boolean = false,
    @Json(name = "is_checkpoint") val isCheckpoint: Boolean = false,
    @Json(name = "show_exit_number") val showExitNumber: Boolean = false,
    @Json(name = "exit_number") val exitNumber: Int?,
    @Json(name = "street_name") val streetName: String?,
    @Json(name = "distance_to_instruction") val distanceToInstruction: Float
) : Serializable
