/*
 * Shared interpolators for view animations. DEFAULT is the one Android's Animation uses when none
 * is set: it speeds up and then slows down.
 */
package ndrive

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

object AnimationInterpolators {
    @JvmField
    val DEFAULT: Interpolator = AccelerateDecelerateInterpolator()
}
