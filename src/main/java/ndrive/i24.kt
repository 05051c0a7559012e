/*
 * Generic interface over elements of E. It declares a suspending method that takes an element,
 * plus methods taking a Throwable handler, an element or a nullable cause.
 */
package ndrive

public interface i24<E> {

    fun F(handler: (Throwable) -> Unit)

    fun H(element: E): Any

    fun I(): Boolean

    public suspend fun f(element: E)

    public fun s(cause: Throwable?): Boolean
}
