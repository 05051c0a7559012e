/*
 * Single-method interface for objects that can be disposed of.
 */
package ndrive

interface Disposable2 {
    fun dispose()
}
