/*
 * Pairs a nullable text value with the stored remote listener by handing both to y93.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import ndrive.jk1
import ndrive.v82
import ndrive.y93

class TextResultMapper(@JvmField val continuation: RemoteListener)
    : v82(1), jk1<String?, Any> {
    override fun invoke(value: String?): Any = y93(value, continuation)
}
