/*
 * A context key holding a mapper and a parent key; chained ContextKeyBase keys take their base
 * key's parent key.
 */
package ndrive

internal abstract class ContextKeyBase<B: dl0.a, E: B>(
    baseKey: dl0.b<B>,
    keyMapper: (dl0.a) -> E
) : dl0.b<E> {
    private val keyMapper: (dl0.a) -> E = keyMapper as (dl0.a) -> E
    private val parentKey: dl0.b<*> = if(baseKey is ContextKeyBase<*,*>) (baseKey as ContextKeyBase<*,*>).parentKey else baseKey

}
