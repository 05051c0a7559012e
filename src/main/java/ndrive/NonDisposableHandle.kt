/*
 * Shared handle for a child or completion handler that is never really attached (NonCancellableJob
 * hands it out): disposing it does nothing, it has no parent, and it never takes care of a child's
 * cancellation.
 */
package ndrive

object NonDisposableHandle : ChildHandle {
    override val parent: Job2? get() = null

    override fun dispose() {}

    override fun childCancelled(cause: Throwable): Boolean = false

    override fun toString(): String = "NonDisposableHandle"
}
