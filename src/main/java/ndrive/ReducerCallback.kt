/*
 * What StatefulFlow narrows: a context it runs in and the flow of its state. Only these members
 * are known from StatefulFlow, which overrides both with narrower types.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

interface ReducerCallback<S> {
    val coroutineContext: CoroutineContext

    fun stateFlow(): ReducerCallback<S>
}
