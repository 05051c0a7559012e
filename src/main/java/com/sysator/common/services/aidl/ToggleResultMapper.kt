/*
 * Passes a nullable boolean toggle value and the stored remote listener together into Pair.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.Pair

class ToggleResultMapper(@JvmField val continuation: RemoteListener)
    : Lambda<Any>(1), Function1<Boolean?, Any> {
    override fun invoke(value: Boolean?): Any = Pair(value, continuation)
}
