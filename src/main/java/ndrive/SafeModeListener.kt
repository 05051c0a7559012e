/*
 * Toggle values of the settings screens, chosen by kind. Kind 9 (WrongWaySettingsFragment): the
 * wrong-way safe mode is the stored background warnings flag ("wdw.background"), the flag its
 * toggle (ActionHandler) writes as it is.
 */
package ndrive

import com.sysator.ui.settings.SettingsToggleAdapterDelegate

class SafeModeListener(val target: Any, val kind: Int) : SettingsToggleAdapterDelegate.ToggleValue {

    override fun getValue(): Boolean = when (kind) {
        9 -> (target as WrongWaySettingsFragment).mapViewHolder.wrongWay().cameraAlert.get()
        else -> throw IllegalStateException("SafeModeListener kind $kind has no case")
    }
}
