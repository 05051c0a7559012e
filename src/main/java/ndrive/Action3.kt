/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package ndrive

fun interface Action3 {
    fun run()
}
