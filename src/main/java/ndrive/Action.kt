/*
 * Declares one operation that takes no arguments, returns nothing, and is run on demand.
 */
package ndrive

fun interface Action {
    fun run()
}
