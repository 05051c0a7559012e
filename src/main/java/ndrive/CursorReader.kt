/*
 * Read access by index: a cursor's current row by column index, or the app's resources by id
 * (ResourceReader), plus column names and null checks.
 */
package ndrive

interface CursorReader {
    fun getInt(columnIndex: Int): Int

    /** getInt under the name the route presenter's stop-button step reads integer resources by. */
    fun getInteger(columnIndex: Int): Int = getInt(columnIndex)
    fun getColumnNames(): Array<String>
    fun isNullAt(index: Int): Boolean
    fun getString(columnIndex: Int): String?
    fun getFloat(columnIndex: Int): Float
    fun getBoolean(columnIndex: Int): Boolean
}
