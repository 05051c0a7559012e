/*
 * Observes the settings store under an empty key, maps each value with MIX_PARAMS, then passes it
 * through SearchResultMapper on the network monitor's scheduler.
 */
package com.sysator.common.services.aidl

import ndrive.MappingFunction2
import ndrive.SearchResultMapper
import ndrive.Observable2
import ndrive.Observables
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavigationStateProvider(@JvmField val s: AidlService) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() = Observable2.toRx(Observables.wrap(s.settingsStore.observe("", null).filter(MappingFunction2.MIX_PARAMS))).toList()
        .map(SearchResultMapper(s.networkMonitor().getCurrentLocation(), 0))
}
