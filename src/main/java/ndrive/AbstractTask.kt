/*
 * Base for tasks kept in a lock-free node structure; subclasses create, take and cancel results
 * and accept a close listener.
 */
package ndrive

abstract class AbstractTask : LockFreeNode() {

    open fun onIdle() {}

    abstract fun createTask(): WrappedValue

    abstract fun takeResult(): Any?

    abstract fun cancel()

    abstract fun setListener(listener: CloseSignal<*>)
}
