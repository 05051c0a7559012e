/*
 * receive always returns the success marker, and there is no cancellation handler unless a
 * subclass overrides it.
 */
package ndrive

abstract class AbstractWaiter<E> : LockFreeNode2(), Channel2<E>
{

    final override fun receive(): Any? = ChannelResults.success

    open fun onCancellation(element: E): ((cause: Throwable) -> Unit)? = null

    abstract fun attach(node: ClosedNode<*>)
}
