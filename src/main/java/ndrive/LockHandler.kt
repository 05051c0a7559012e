/*
 * Callback the map lock presenter registers on its location source when the map is unlocked and
 * no route runs: once the source reports true (location available), the presenter locks the map
 * through applyFullscreenLock with the fullscreen flag given here. false does nothing.
 */
package ndrive

import android.webkit.ValueCallback

class LockHandler(val owner: MapLockPresenter, val fullscreen: Boolean) : ValueCallback<Boolean> {
    override fun onReceiveValue(available: Boolean) {
        if (available) {
            MapLockPresenter.applyFullscreenLock(fullscreen, owner)
        }
    }
}
