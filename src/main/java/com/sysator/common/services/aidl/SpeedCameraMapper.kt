/*
 * Converts a speed camera event into JSON holding its type name, distance and optional speed, then
 * pairs that JSON with the remote listener in Pair.
 */
package com.sysator.common.services.aidl

import com.sysator.common.services.aidl.models.SpeedCameraAidl
import ndrive.RemoteListener
import ndrive.SpeedCameraEvent
import ndrive.SpeedCameraHolder
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt
import kotlin.jvm.internal.Lambda
import kotlin.Pair

class SpeedCameraMapper(
    @JvmField val continuation: RemoteListener,
    @JvmField val s: AidlService
) : Lambda<Any>(1), Function1<SpeedCameraEvent, Any> {
    override fun invoke(camera: SpeedCameraEvent): Any {
        val type = camera.type
        val distance = camera.distance
        // A missing speed stays null; otherwise it is converted by the location provider before
        // it is rounded to a whole number.
        val speed = camera.speed?.let { s.locationProvider().convertSpeed(it.toFloat()).roundToInt() }
        val json = SpeedCameraHolder.json.value.toJson(SpeedCameraAidl(type.name, distance, speed))
        return Pair(json, continuation)
    }
}
