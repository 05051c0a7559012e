/*
 * Handle that Job2.attachChild returns: it ties a child to its parent job. Disposing it detaches
 * the child; childCancelled tells the parent that the child was cancelled with the given cause and
 * returns whether the parent takes care of that cause.
 */
package ndrive

interface ChildHandle : Disposable2 {
    val parent: Job2?

    fun childCancelled(cause: Throwable): Boolean
}
