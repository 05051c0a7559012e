/*
 * Hands a nullable message string and the stored remote listener together to Pair.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.Pair

class MessageResultMapper(@JvmField val continuation: RemoteListener)
    : Lambda<Any>(1), Function1<String?, Any> {
    override fun invoke(message: String?): Any = Pair(message, continuation)
}
