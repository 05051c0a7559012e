/*
 * Action of LicenseManager.observeReady (kind 1), run once the device is registered: records that
 * the device check has run (checkedOnce). guess: written from the names; nothing else is known.
 */
package ndrive

import io.reactivex.rxjava3.functions.Action

class DeviceActions(val manager: LicenseManager, val kind: Int) : Action {
    override fun run() {
        manager.checkedOnce = true
    }
}
