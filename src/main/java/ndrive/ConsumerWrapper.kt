/*
 * Hands each item of a stream to the wrapped callback (MapPresenter subscribes its compass
 * callback through it).
 */
package ndrive

class ConsumerWrapper<T>(val inner: Consumer<T>) : Consumer<T> {
    override fun accept(t: T) {
        inner.accept(t)
    }
}
