/*
 * Takes a route observer state and passes only its speed limit, together with the stored remote
 * listener, into Pair.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import ndrive.RouteObserverState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.Pair

class FloatResultMapper(@JvmField val continuation: RemoteListener)
    : Lambda<Any>(1), Function1<RouteObserverState, Any> {
    override fun invoke(state: RouteObserverState): Any = Pair(state.speedLimit, continuation)
}
