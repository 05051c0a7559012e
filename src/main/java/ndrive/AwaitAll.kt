/*
 * Waits for every value in an array and resumes one continuation with all their values in array
 * order, or with the first failure. Each value gets its own AwaitAllNode as completion handler,
 * and all nodes share one atomic countdown. A DisposeHandlersOnCancel holding every node disposes
 * their handles on cancellation or failure, so each node's lateinit handle must be set first.
 */
package ndrive

import kotlinx.atomicfu.atomic

/**
 * Counts down the completion of all given values and resumes the continuation with their
 * results once every one of them has completed.
 */
class AwaitAll<T>(private val deferreds: Array<out SuspendableValue<T>>) {
    /**
     * Only the handler that takes this count to zero resumes with success.
     */
    private val notCompletedCount = atomic(deferreds.size)

    inner class AwaitAllNode(private val continuation: CancellableContinuation<List<T>>) : ListNodeBase() {
        lateinit var handle: Disposable2

        override fun invoke(cause: Throwable?) {
            if (cause != null) {

                if (continuation.tryResumeWithException(cause) != null) {
                    continuation.completeResume()
                    disposer?.disposeAll()
                }

            } else if (notCompletedCount.decrementAndGet() == 0) {
                // Values are read in array order, so the results line up with deferreds.
                continuation.resumeWith(
                    Result.success(
                        deferreds.map { it.peekValue() }))
            }
        }

        private val _disposer = atomic<DisposeHandlersOnCancel?>(null)

        var disposer: DisposeHandlersOnCancel?
            get() = _disposer.value
            set(value) {
                _disposer.value = value
            }

    }

    inner class DisposeHandlersOnCancel(private val nodes: Array<AwaitAllNode>) : AbstractSearchTask() {

        fun disposeAll() {
            for (node in nodes)
                node.handle.dispose()
        }

        override fun invoke(cause: Throwable?) {
            disposeAll()
        }

        override fun onCancellation(cause: Throwable?) {
            disposeAll()
        }

        override fun toString(): String = "DisposeHandlersOnCancel[$nodes]"
    }
}
