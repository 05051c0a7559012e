/*
 * Single-method contract for releasing whatever an implementation holds.
 */
package ndrive

interface Disposable {
    fun dispose()
}
