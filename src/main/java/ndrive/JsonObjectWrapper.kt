/*
 * Wraps a string-keyed map and reads typed values from it. Each getter fetches the raw value with
 * getRaw and converts it through JsonValues, giving null when the key is missing or the conversion
 * fails. The defaulting helpers layer on top of the nullable getters. Two text forms exist:
 * appendTo writes a compact single line, and appendIndented, which toString uses, writes one entry
 * per line and indents nested TextAppendable values.
 */
package ndrive

/**
 * Key-value object whose values are read through the [JsonValues] conversions.
 */
class JsonObjectWrapper(val values: Map<String, Any?>) : TextAppendable {

    val keys: Set<String> = values.keys

    init {
        values.size
    }

    fun getLong(key: String): Long? {
        val v = getRaw(key)
        return DistanceUtils.asLong(v)
    }

    /**
     * Returns false both for a missing key and for a value that cannot be read as a boolean.
     */
    fun getBoolean(key: String): Boolean {
        val v = getBooleanOrNull(key)
        return v ?: false
    }

    fun getBooleanOrNull(key: String): Boolean? {
        val v = getRaw(key)
        return DistanceUtils.asBoolean(v)
    }

    /**
     * Returns the stored [GeoPoint], or builds one from a three-element array of the form ["C", lat, lng].
     */
    fun getCoordinate(key: String): GeoPoint? {
        val v = getRaw(key)
        return if (v is GeoPoint) {
            v
        } else {
            val arr = DistanceUtils.asArray(v)
            // For example, an array of "C", 38.7 and -9.1 gives GeoPoint(38.7f, -9.1f). Any other
            // length, any other first element, or a non-numeric coordinate gives null.
            if (arr != null && arr.size() == 3) {
                if ("C" == arr.getString(0)) {
                    val lat = DistanceUtils.toFloat(arr.getValue(1))
                    val lng = DistanceUtils.toFloat(arr.getValue(2))
                    if (lat != null && lng != null) {
                        GeoPoint(lat, lng)
                    } else null
                } else null
            } else null
        }
    }

    fun getRaw(key: String): Any? = values[key]

    fun getArray(key: String): JsonArray? {
        val v = getRaw(key)
        return DistanceUtils.asArray(v)
    }

    fun getStringOr(key: String, defaultValue: String?): String? {
        val v = getString(key)
        return v ?: defaultValue
    }

    fun getString(key: String): String? {
        val d = getRaw(key)
        return DistanceUtils.asString(d)
    }

    fun getObject(key: String): JsonObjectWrapper? {
        val d = getRaw(key)
        return DistanceUtils.asObject(d)
    }

    fun getFloat(key: String): Float? {
        val d = getRaw(key)
        return DistanceUtils.toFloat(d)
    }

    fun getDistance(): Float? {
        val c = getFloat("distance")
        // Negative distances are dropped. For example, -1 gives null, while 0 is kept.
        return c?.takeIf { it >= 0.0f }
    }

    fun getRank(defaultValue: Long): Long = getRankOr(defaultValue)

    fun getPoint(key: String): GeoPoint? = getCoordinate(key)

    fun getRankOr(defaultValue: Long): Long {
        val c = getLong("rank")
        return c ?: defaultValue
    }

    override fun toString(): String {
        val sb = StringBuilder()
        appendIndented(sb, 0)
        return sb.toString()
    }

    /**
     * Keys are written unquoted. For example, a map with a=1 and b=2 gives {a:1,b:2}, and an empty
     * map gives {}.
     */
    override fun appendTo(sb: StringBuilder) {
        sb.append("{")
        var counter = 0
        for ((k, v) in values) {
            counter++
            sb.append(k).append(":")
            DistanceUtils.appendValue(v, sb)
            // The counter leaves out the comma after the last entry.
            if (counter < values.size) {
                sb.append(",")
            }
        }
        sb.append("}")
    }

    override fun appendIndented(sb: StringBuilder, indentLevel: Int) {
        // Builds runs of spaces from zero-filled char arrays. Level 0 gives an empty padding and
        // two spaces of inner padding.
        val padding = String(CharArray(indentLevel)).replace('\u0000', ' ')
        val extraPadding = String(CharArray(indentLevel + 2)).replace('\u0000', ' ')
        // A trace at level 0 for a=1 and b=2 gives a newline, {, a newline, two spaces, "a : 1,",
        // a newline, two spaces, "b : 2", a newline, }, and a newline. The output always starts
        // with a newline, so toString does too.
        sb.append("\n")
        sb.append(padding)
        sb.append("{")
        sb.append("\n")
        sb.append(extraPadding)
        var counter = 0
        for ((k, v) in values) {
            counter++
            sb.append(k).append(" : ")
            if (v is TextAppendable) {
                // Nested values are indented four more than this level, for example level 4 at the
                // top level.
                v.appendIndented(sb, indentLevel + 4)
            } else {
                DistanceUtils.appendValue(v, sb)
            }
            if (counter < values.size) {
                // A nested value ends with a newline, so padding is added first to keep its comma
                // aligned.
                if (sb[sb.length - 1] == '\n') {
                    sb.append(extraPadding)
                }
                sb.append(",").append("\n")
                sb.append(extraPadding)
            }
        }
        sb.append("\n").append(padding)
        sb.append("}")
        sb.append("\n")
    }

    fun getCount(key: String, defaultValue: Int): Int {
        // Reads the argb of a ColorValue. Any other value, or none, gives the default.
        val d = getRaw(key) as? ColorValue
        return d?.argb ?: defaultValue
    }

    fun getInteger(key: String): Int? {
        val d = getRaw(key)
        return DistanceUtils.asInt(d)
    }

    /** getString and getInteger under the names RouteStepsSource reads route steps by. */
    fun string(key: String): String? = getString(key)

    fun integer(key: String): Int? = getInteger(key)

    fun getIntOr(key: String, defaultValue: Int): Int {
        val c = getInteger(key)
        return c ?: defaultValue
    }
}
