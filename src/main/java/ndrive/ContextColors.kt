/*
 * Theme colour attributes read from a context: resolveColor is ViewUtils.resolveColor as an
 * extension, the form BatchPushModule reads the notification colour by.
 */
package ndrive

import android.content.Context

fun Context.resolveColor(attr: Int): Int = ViewUtils.resolveColor(this, attr)
