/*
 * Passes a nullable boolean flag value and the stored remote listener together into y93.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import ndrive.jk1
import ndrive.v82
import ndrive.y93

class FlagResultMapper(@JvmField val continuation: RemoteListener)
    : v82(1), jk1<Boolean?, Any> {
    override fun invoke(value: Boolean?): Any = y93(value, continuation)
}
