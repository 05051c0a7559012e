/*
 * Writes the night or day theme mode, picked by the flag given at construction, into the vehicle
 * bridge's secondary theme preference.
 */
package com.sysator.common.services.aidl

import ndrive.PreferenceValue
import ndrive.ThemeSettings
import ndrive.av4
import ndrive.hk1
import ndrive.v82

class NightModeSetter(
    @JvmField val night: Boolean,
    @JvmField val s: AidlService
) : v82(0), hk1 {
    override fun invoke(): Any? {
        val value = if (night) ThemeSettings.Appearance.ThemeMode.NIGHT else ThemeSettings.Appearance.ThemeMode.DAY
        // The cast is unchecked, so the secondary preference must hold ThemeMode values for the
        // write to work.
        @Suppress("UNCHECKED_CAST")
        (s.vehicleBridge().theme().secondary() as PreferenceValue<ThemeSettings.Appearance.ThemeMode>).write(value)
        return av4.a
    }
}
