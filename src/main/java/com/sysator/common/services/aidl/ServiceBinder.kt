/*
 * A binder stub that keeps the service; DEFAULT_FLAGS is a shared zero constant.
 */
package com.sysator.common.services.aidl

import ndrive.AidlServiceStub

class ServiceBinder(@JvmField val s: AidlService) : AidlServiceStub() {

    companion object {
        @JvmField val DEFAULT_FLAGS = 0
    }
}
