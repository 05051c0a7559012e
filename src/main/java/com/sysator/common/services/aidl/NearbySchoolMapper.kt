/*
 * Serializes a nearby-school warning to JSON and passes that JSON, together with the remote
 * listener, into y93.
 */
package com.sysator.common.services.aidl

import com.sysator.common.services.warnings.NearbySchoolWarning
import ndrive.RemoteListener
import ndrive.WarningsHolder
import ndrive.jk1
import ndrive.q83
import ndrive.v82
import ndrive.y93

class NearbySchoolMapper(@JvmField val continuation: RemoteListener)
    : v82(1), jk1<q83<NearbySchoolWarning>, Any> {
    override fun invoke(o: q83<NearbySchoolWarning>): Any {
        // When o.e() yields null, the empty object "{}" is sent in place of a serialized warning.
        val json = o.e()?.let { WarningsHolder.json.value.d(it) } ?: "{}"
        return y93(json, continuation)
    }
}
