/*
 * Read access to a cursor's current row by column index, plus column names and null checks.
 */
package ndrive

interface CursorReader {
    fun getInt(columnIndex: Int): Int
    fun getColumnNames(): Array<String>
    fun isNullAt(index: Int): Boolean
    fun getString(columnIndex: Int): String?
    fun getFloat(columnIndex: Int): Float
}
