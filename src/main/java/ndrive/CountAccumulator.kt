/*
 * Fold step counting ResultCallback3 elements: starting from 0, one match yields that element, and
 * each further match turns it into a count (0, element, 2, 3).
 */
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda as LambdaBase

object CountAccumulator : LambdaBase<Any?>(2),
    Function2Adapter<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element !is ResultCallback3<*>) return countOrElement
        return (countOrElement as? Int ?: 1).let { if (it == 0) element else it + 1 }
    }
}
