/*
 * Wraps any value, including null, and prints it as Empty[value].
 */
package ndrive

class EmptyHolder(val value: Any?) {
    override fun toString(): String = "Empty[$value]"
}
