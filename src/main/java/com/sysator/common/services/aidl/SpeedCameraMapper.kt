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
import ndrive.pj1
import ndrive.v82
import kotlin.Pair

class SpeedCameraMapper(
    @JvmField val continuation: RemoteListener,
    @JvmField val s: AidlService
) : v82<Any>(1), Function1<SpeedCameraEvent, Any> {
    override fun invoke(camera: SpeedCameraEvent): Any {
        val type = camera.type
        val distance = camera.distance
        // A missing speed stays null; otherwise it is converted by the location provider before
        // pj1.M is applied.
        val speed = camera.speed?.let { pj1.M(s.locationProvider().convertSpeed(it.toFloat())) }
        val json = SpeedCameraHolder.json.value.d(SpeedCameraAidl(type.name, distance, speed))
        return Pair(json, continuation)
    }
}
