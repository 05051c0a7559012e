/*
 * Fold step that fills a ResultCollector2 in fold order, storing each matching element and the old
 * value it returns at the same index.
 */
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda as LambdaBase

object ElementUpdater :
    LambdaBase<ResultCollector2>(2),
    Function2Adapter<ResultCollector2, CoroutineContext.Element, ResultCollector2> {
    override fun invoke(
        collector: ResultCollector2,
        element: CoroutineContext.Element,
    ): ResultCollector2 {
        // Elements that are not ResultCallback3 leave the collector and its index unchanged.
        if (element !is ResultCallback3<*>) return collector
        // The old value comes from createResult on the collector's scope, not on the element's own
        // context.
        val oldValue = (element as ResultCallback3<Any?>).createResult(collector.scope)
        val i = collector.index
        collector.values[i] = oldValue
        collector.pendingDeferreds[i] = element
        collector.index = i + 1
        return collector
    }
}
