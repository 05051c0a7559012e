/*
 * Two instances with the same name are equal even when their actions differ, so hash-based sets
 * keep only one per name.
 */
package ndrive

/**
 * **KeyedAction** pairs a [name] with an [action]; equality and hashing use the name only.
 */
class KeyedAction(val name: String, val action: (Int, Int) -> String) {
    override fun equals(other: Any?): Boolean {
        if (other is KeyedAction) {
            return name == other.name
        }
        return false
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
