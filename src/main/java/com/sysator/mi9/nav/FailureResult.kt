/*
 * The failed reply of a navigation command: the route finder's name for the mi9 failed-call wrapper
 * (a Bundle with the error under "default_size", as ServiceBinder.invokeRemote builds it too).
 */
package com.sysator.mi9.nav

typealias FailureResult = com.sysator.mi9.wrappers.FailedResponse
