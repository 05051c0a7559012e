/*
 * Fold step that keeps the first ResultCallback3 element met in a coroutine context, or null when
 * none exists; later elements are ignored.
 */
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda as LambdaBase

object ElementFinder :
    LambdaBase<ResultCallback3<*>?>(2),
    Function2Adapter<ResultCallback3<*>?, CoroutineContext.Element, ResultCallback3<*>?> {
    override fun invoke(
        found: ResultCallback3<*>?,
        element: CoroutineContext.Element,
    ): ResultCallback3<*>? =
        found ?: (element as? ResultCallback3<*>)
}
