/*
 * Wraps a list of values as a JSON array with two renderings: a compact one and an indented one
 * that toString uses. Nested appendables in the indented form go four spaces deeper. The typed
 * getters read by index and return null when the index is out of range.
 */
package ndrive

class JsonArray(val values: List<Any?>) : TextAppendable, Iterable<Any?> {

    override fun appendIndented(builder: StringBuilder, indentation: Int) {
        // Builds the padding by filling char arrays with NUL and replacing each NUL with a space.
        // The inner padding is two wider, e.g. indentation 4 gives 4 and 6 spaces.
        val paddingBefore = String(CharArray(indentation, { _ -> 0.toChar() })).replace('\u0000', ' ')
        val paddingInner = String(CharArray(indentation + 2, { _ -> 0.toChar() })).replace('\u0000', ' ')
        // Each indented array starts on a new line and ends with one, so a nested array leaves the
        // builder ending in a newline.
        builder.append("\n")
        builder.append(paddingBefore)
        builder.append("[ ")
        var remaining = values.size
        values.forEach {
            remaining -= 1
            if (it is TextAppendable) {
                it.appendIndented(builder, indentation + 4)
            } else DistanceUtils.appendValue(it, builder)

            // After a nested element ends with a newline, the next element is padded to the inner
            // level, or the closing bracket to the outer level after the last element. For
            // example, [1, [2]] at 0 gives "\n[ 1, \n    [ 2 ]\n ]\n".
            if (builder[builder.length - 1] == '\n') {
                if (remaining > 0) builder.append(paddingInner)
                else builder.append(paddingBefore)
            }




            if (remaining > 0) {
                // append comma
                builder.append(", ")
            }
        }
        builder.append(" ]")
        builder.append("\n")
    }

    /**
     * Compact form with no spaces or newlines. Every element, nested or not, is written by
     * DistanceUtils.appendValue.
     */
    override fun appendTo(builder: StringBuilder) {
        builder.append("[")
        var remaining = values.size
        values.forEach {
            remaining -= 1
            DistanceUtils.appendValue(it, builder)

            if (remaining > 0) {
                // append comma
                builder.append(",")
            }
        }
        builder.append("]")
    }


    override fun toString(): String {
        val builder = StringBuilder()
        appendIndented(builder, indentation = 0)
        return builder.toString()
    }

    override operator fun iterator(): Iterator<Any?> = values.iterator()
    fun size(): Int = values.size
    val size: Int get() = values.size
    fun items(): List<Any?> = values

    /**
     * Returns a new ArrayList, so changes to it do not reach this array.
     */
    fun toList(): List<Any?> = ArrayList(values)

    /**
     * Keeps only String elements, so nulls and other types are dropped.
     */
    fun getStringValues(): List<String> = values.filterIsInstance<String>()
    /** getStringValues under the name RouteEventParser reads the tbt instructions by. */
    fun toStringList(): List<String> = getStringValues()


    /**
     * Negative or too-large indexes return null instead of throwing, so every typed getter below
     * also yields null for them.
     */
    fun getValue(i: Int): Any? = if (i < 0 || i >= values.size) null else values[i]

    fun getString(i: Int): String? = DistanceUtils.asString(getValue(i))
    fun getInteger(i: Int): Int? = DistanceUtils.asInt(getValue(i))
    fun getLong(i: Int): Long? = DistanceUtils.asLong(getValue(i))
    /**
     * Always reads index 1, unlike the other getters, which take an index.
     */
    fun getJsonObject(): JsonObjectWrapper? = DistanceUtils.asObject(getValue(1))
    fun getArray(i: Int): JsonArray? = DistanceUtils.asArray(getValue(i))
    fun getBoolean(i: Int): Boolean? = DistanceUtils.asBoolean(getValue(i))


}
