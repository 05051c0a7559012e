/*
 * A context key holding a mapper and a parent key; chained ContextKeyBase keys take their base
 * key's parent key.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

internal abstract class ContextKeyBase<B: CoroutineContext.Element, E: B>(
    baseKey: CoroutineContext.Key<B>,
    keyMapper: (CoroutineContext.Element) -> E
) : CoroutineContext.Key<E> {
    private val keyMapper: (CoroutineContext.Element) -> E = keyMapper as (CoroutineContext.Element) -> E
    private val parentKey: CoroutineContext.Key<*> = if(baseKey is ContextKeyBase<*,*>) (baseKey as ContextKeyBase<*,*>).parentKey else baseKey

}
