/*
 * Narrows ReducerCallback: its context becomes a ScopeContext, and stateFlow returns a
 * StatefulFlow.
 */
package ndrive

interface StatefulFlow<S> : ReducerCallback<S> {
    override val coroutineContext: ScopeContext

    override fun stateFlow(): StatefulFlow<S>
}
