/*
 * Holds four ThreadLocal slots, created on first access, and a zero constant.
 */
package ndrive

object ThreadLocalPool {

    // Four thread-local slots, allocated once
    private val locals = Array(4) { ThreadLocal<Any>() }

    val initialValue = 0
}
