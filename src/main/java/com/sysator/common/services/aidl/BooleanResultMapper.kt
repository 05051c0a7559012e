/*
 * Pairs a nullable boolean result with the stored remote listener by passing both into y93.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import ndrive.jk1
import ndrive.v82
import ndrive.y93

class BooleanResultMapper(@JvmField val continuation: RemoteListener)
    : v82(1), jk1<Boolean?, Any> {
    override fun invoke(value: Boolean?): Any = y93(value, continuation)
}
