/*
 * Disposer that detaches a pre-draw listener from its ViewTreeObserver.
 */
package ndrive

import android.view.ViewTreeObserver

class PreDrawListenerDisposable(
    val observer: ViewTreeObserver,
    val listener: ViewTreeObserver.OnPreDrawListener
) : Disposer() {

    override fun dispose() {
        // A dead observer throws on removal, so removal is skipped once it is no longer alive.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        }
    }
}
