/*
 * Resets the service's audio controller and returns Unit as its result.
 */
package com.sysator.common.services.aidl

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ServiceRefresher(@JvmField val s: AidlService) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        s.audioController().reset()
        return Unit
    }
}
