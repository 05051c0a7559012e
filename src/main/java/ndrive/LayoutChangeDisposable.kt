/*
 * Disposable that detaches the given layout-change listener from its view when disposed.
 */
package ndrive

import android.view.View

class LayoutChangeDisposable(
    @JvmField val view: View,
    @JvmField val listener: View.OnLayoutChangeListener,
) : DisposableBase() {
    override fun onDispose() {
        view.removeOnLayoutChangeListener(listener)
    }
}
