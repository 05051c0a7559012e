/*
 * Reads the integer JVM system properties that tune coroutine internals, as kotlinx's own
 * systemProp does: an unset (or unreadable) property gives the default, a value that is not a
 * number or lies outside minValue..maxValue is an error.
 */
package ndrive

object SystemProps {

    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
        val value = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        } ?: return defaultValue
        val parsed = value.toIntOrNull()
            ?: error("System property '$propertyName' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
        }
        return parsed
    }
}
