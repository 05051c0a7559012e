/*
 * Adds one element to a coroutine context during a fold: any entry with the same key is dropped,
 * and an interceptor in the rest is moved to the outer end of the chain.
 */
package ndrive

import kotlin.jvm.internal.Lambda as LambdaBase
import kotlin.coroutines.CoroutineContext

object ContextCombiner : LambdaBase<Any?>(2),
    SuspendFunction2<CoroutineContext, CoroutineContext.Element2, CoroutineContext> {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element2): CoroutineContext {
        var result: CoroutineContext = element

        val remaining = acc.minusKey(element.key)
        val empty = EmptyContext.instance
        // If acc held only this key, the element alone is the result.
        if (remaining !== empty) {

            // keep the interceptor last so it is found fast
            val contextInterceptor = remaining.get(ContinuationInterceptor.Key2.instance)
            if (contextInterceptor == null) {
                result = ContextChain(remaining, element)
            } else {
                val withoutInterceptor = remaining.minusKey(ContinuationInterceptor.Key2.instance)


                result = if (withoutInterceptor === empty) {
                    ContextChain(element, contextInterceptor)
                } else {
                    ContextChain(ContextChain(withoutInterceptor, element), contextInterceptor)
                }
            }
        }

        return result
    }
}
