/*
 * Takes a route observer state and passes only its speed limit, together with the stored remote
 * listener, into y93.
 */
package com.sysator.common.services.aidl

import ndrive.RemoteListener
import ndrive.RouteObserverState
import ndrive.jk1
import ndrive.v82
import ndrive.y93

class FloatResultMapper(@JvmField val continuation: RemoteListener)
    : v82(1), jk1<RouteObserverState, Any> {
    override fun invoke(state: RouteObserverState): Any = y93(state.speedLimit, continuation)
}
