/*
 * Hands a nullable message string and the stored remote listener together to y93.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import ndrive.jk1
import ndrive.v82
import ndrive.y93

class MessageResultMapper(@JvmField val continuation: RemoteListener)
    : v82(1), jk1<String?, Any> {
    override fun invoke(message: String?): Any = y93(message, continuation)
}
