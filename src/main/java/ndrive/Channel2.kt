/*
 * Declares a channel with a try-style send that returns a wrapped result, plus receive and send.
 */
package ndrive

interface Channel2<E> {
  fun trySend(e: Any?): WrappedValue
  fun receive(): Any?
  fun send(element: E)
}
