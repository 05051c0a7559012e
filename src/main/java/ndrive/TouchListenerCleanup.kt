/*
 * Clears the view's touch listener when a is called.
 */
package ndrive

import android.view.View

class TouchListenerCleanup(val view: View) : ig2() {
    override fun a() = view.run {
        setOnTouchListener(null)
    }
}
