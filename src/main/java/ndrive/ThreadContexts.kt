/*
 * Captures per-coroutine values and later puts them back through three fold steps:
 * CountAccumulator sizes the work, ElementUpdater or a direct createResult call captures old
 * values, and ElementFinder finds the single element on restore.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

/**
 * Saves and restores the values of the [ResultCallback3] elements of a coroutine context.
 *
 * [updateThreadContext] returns an opaque state to be passed to [restoreThreadContext]:
 *  - [noThreadElements] if the context has no such element,
 *  - the value returned by the element if the context has exactly one,
 *  - a [ResultCollector2] holding the values of all elements otherwise.
 */
object ThreadContexts {
    /**
     * Sentinel compared by identity in restoreThreadContext, so a context without matching
     * elements needs no restore work.
     */
    val noThreadElements = WrappedValue("NO_THREAD_ELEMENTS")
    val countAccumulator = CountAccumulator
    val elementFinder = ElementFinder
    val elementUpdater = ElementUpdater

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElements) return
        when (oldState) {
            is ResultCollector2 -> {
                val elements = oldState.values
                val pendingDeferreds = oldState.pendingDeferreds
                // Elements are restored in the reverse of the order ElementUpdater stored them, so
                // the last update is undone first.
                for (i in pendingDeferreds.indices.reversed()) {
                    pendingDeferreds[i].onResult(elements[i])
                }
            }
            else -> (context.fold(null, elementFinder as (ResultCallback3<*>?, CoroutineContext.Element) -> ResultCallback3<*>?) as ResultCallback3<Any?>).onResult(oldState)
        }
    }

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A caller may pass a precomputed count or element; null triggers a fresh count, where two
        // matching elements give 2 and a single one gives the element itself.
        val oldState = oldState ?: context.fold(0, countAccumulator)
        val result = when {
            oldState == 0 -> noThreadElements
            oldState is Int -> context.fold(ResultCollector2(context, oldState), elementUpdater)
            else -> (oldState as ResultCallback3<Any?>).createResult(context)
        }
        return result
    }

}
