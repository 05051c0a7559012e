/*
 * Pairs a nullable name value with the stored remote listener by handing both to Pair.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.Pair

class NameResultMapper(@JvmField val continuation: RemoteListener)
    : Lambda<Any>(1), Function1<String?, Any> {
    override fun invoke(value: String?): Any = Pair(value, continuation)
}
