/*
 * Values of the engine's text protocol. appendValue writes one value into a command or object
 * text: null as null, strings in double quotes with backslash escapes, numbers and booleans as
 * they print, enums by name in quotes, lists and arrays as [a,b], maps as {key:value}, and
 * protocol values (TextAppendable: objects, arrays, raw tokens, colours, coordinates) through
 * their own appendTo. The as* and toFloat readers give a reply value as the asked type, or null
 * when it is missing or of another type.
 */
package ndrive

object DistanceUtils {
    @JvmStatic
    fun appendValue(value: Any?, builder: StringBuilder) {
        when (value) {
            null -> builder.append("null")
            is TextAppendable -> value.appendTo(builder)
            is String -> appendQuoted(value, builder)
            is Char -> appendQuoted(value.toString(), builder)
            is Number, is Boolean -> builder.append(value)
            is Enum<*> -> appendQuoted(value.name, builder)
            is Map<*, *> -> {
                builder.append("{")
                var remaining = value.size
                for ((k, v) in value) {
                    remaining--
                    builder.append(k).append(":")
                    appendValue(v, builder)
                    if (remaining > 0) builder.append(",")
                }
                builder.append("}")
            }
            is Iterable<*> -> JsonArray(value.toList()).appendTo(builder)
            is Array<*> -> JsonArray(value.toList()).appendTo(builder)
            is IntArray -> JsonArray(value.toList()).appendTo(builder)
            is FloatArray -> JsonArray(value.toList()).appendTo(builder)
            else -> appendQuoted(value.toString(), builder)
        }
    }

    private fun appendQuoted(text: String, builder: StringBuilder) {
        builder.append('"')
        for (c in text) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }

    @JvmStatic
    fun asString(value: Any?): String? = value as? String

    @JvmStatic
    fun asBoolean(value: Any?): Boolean? = value as? Boolean

    @JvmStatic
    fun asInt(value: Any?): Int? = (value as? Number)?.toInt()

    @JvmStatic
    fun asLong(value: Any?): Long? = (value as? Number)?.toLong()

    @JvmStatic
    fun toFloat(value: Any?): Float? = (value as? Number)?.toFloat()

    @JvmStatic
    fun asArray(value: Any?): JsonArray? = value as? JsonArray

    @JvmStatic
    fun asObject(value: Any?): JsonObjectWrapper? = value as? JsonObjectWrapper
}
