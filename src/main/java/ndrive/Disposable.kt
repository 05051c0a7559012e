/*
 * Contract for releasing whatever an implementation holds, and for asking whether it has been.
 */
package ndrive

interface Disposable {
    fun dispose()

    fun isDisposed(): Boolean
}
