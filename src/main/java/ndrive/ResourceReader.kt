/*
 * The CursorReader the component hands on as the app event bus: its users read the app's string,
 * integer and boolean resources through it, each index being a resource id. Resources have no
 * columns, so getColumnNames and isNullAt, which nothing calls on it, are not supported.
 */
package ndrive

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

class ResourceReader(private val resources: Resources) : CursorReader {
    override fun getInt(columnIndex: Int): Int = resources.getInteger(columnIndex)
    override fun getString(columnIndex: Int): String? = resources.getString(columnIndex)
    override fun getFloat(columnIndex: Int): Float = ResourcesCompat.getFloat(resources, columnIndex)
    override fun getBoolean(columnIndex: Int): Boolean = resources.getBoolean(columnIndex)
    override fun getColumnNames(): Array<String> = throw UnsupportedOperationException("resources have no columns")
    override fun isNullAt(index: Int): Boolean = throw UnsupportedOperationException("resources have no columns")
}
