/*
 * Theme attributes declared with format="string" that hold a colour as text, such as "#424242"
 * (the help centre's article colours): resolveTextAttr reads the attribute from the context's
 * theme and parses that text as a colour int.
 */
package ndrive

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

fun Context.resolveTextAttr(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return Color.parseColor(value.coerceToString().toString())
}
