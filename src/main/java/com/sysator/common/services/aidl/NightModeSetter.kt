/*
 * Writes the night or day theme mode, picked by the flag given at construction, into the theme
 * mode preference of the vehicle bridge's settings.
 */
package com.sysator.common.services.aidl

import ndrive.ResourceProvider.ThemeSettings
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NightModeSetter(
    @JvmField val night: Boolean,
    @JvmField val s: AidlService
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val value = if (night) ThemeSettings.ThemeMode.NIGHT else ThemeSettings.ThemeMode.DAY
        s.vehicleBridge().theme.modeSelector.write(value)
        return Unit
    }
}
