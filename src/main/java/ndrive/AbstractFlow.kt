/*
 * Collects a flow by running its block against a CheckedCollector bound to the caller's coroutine
 * context. That collector is always released afterwards, even if the block throws. A subclass that
 * is not a BlockFlow fails the cast with a ClassCastException.
 */
package ndrive

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<out T> : Flow<T> {
    public override suspend fun collect(collector: Emitter<T>) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            // Runs the flow's block against the checking collector.
            (this as BlockFlow<T>).block.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
