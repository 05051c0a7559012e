/*
 * Serializes a nearby-school warning to JSON and passes that JSON, together with the remote
 * listener, into Pair.
 */
package com.sysator.common.services.aidl

import com.sysator.common.services.warnings.NearbySchoolWarning
import ndrive.RemoteListener
import ndrive.WarningsHolder
import kotlin.jvm.functions.Function1
import ndrive.Optional2
import kotlin.jvm.internal.Lambda
import kotlin.Pair

class NearbySchoolMapper(@JvmField val continuation: RemoteListener)
    : Lambda<Any>(1), Function1<Optional2<NearbySchoolWarning>, Any> {
    override fun invoke(o: Optional2<NearbySchoolWarning>): Any {
        // When o.e() yields null, the empty object "{}" is sent in place of a serialized warning.
        val json = o.orNull()?.let { WarningsHolder.json.value.toJson(it) } ?: "{}"
        return Pair(json, continuation)
    }
}
