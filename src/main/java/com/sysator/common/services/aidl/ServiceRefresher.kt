/*
 * Resets the service's audio controller and returns av4.a as its result.
 */
package com.sysator.common.services.aidl

import ndrive.av4
import ndrive.hk1
import ndrive.v82

class ServiceRefresher(@JvmField val s: AidlService) : v82(0), hk1 {
    override fun invoke(): Any? {
        s.audioController().reset()
        return av4.a
    }
}
