/*
 * Feeds the details observed from the display mode into JsonResultMapper on the network monitor's
 * scheduler.
 */
package com.sysator.common.services.aidl

import ndrive.JsonResultMapper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SettingsJsonProvider(@JvmField val s: AidlService) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() = s.displayMode.observeDetails()
        .map(JsonResultMapper(s.networkMonitor().getCurrentLocation(), 1)).onErrorReturnItem("{}")
}
