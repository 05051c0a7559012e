/*
 * Writes the night or day theme mode, picked by the flag given at construction, into the vehicle
 * bridge's secondary theme preference.
 */
package com.sysator.common.services.aidl

import ndrive.PreferenceValue
import ndrive.ResourceProvider.ThemeSettings
import kotlin.Unit
import kotlin.jvm.functions.Function0
import ndrive.v82

class NightModeSetter(
    @JvmField val night: Boolean,
    @JvmField val s: AidlService
) : v82(0), Function0<Any?> {
    override fun invoke(): Any? {
        val value = if (night) ThemeSettings.ThemeMode.NIGHT else ThemeSettings.ThemeMode.DAY
        // The cast is unchecked, so the secondary preference must hold ThemeMode values for the
        // write to work.
        @Suppress("UNCHECKED_CAST")
        (s.vehicleBridge().theme().secondary() as PreferenceValue<ThemeSettings.ThemeMode>).write(value)
        return Unit
    }
}
