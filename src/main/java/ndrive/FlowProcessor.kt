/*
 * Passes each collected item to runCollect, which acts only on SuccessHolder or FailureHolder
 * items and sends one SessionLauncher for the source into the scope's event channel.
 */
package ndrive

public abstract class FlowProcessor(public val source: StartupLoader) : InputHandler {

    public final override fun onStart() {
    }

    public override suspend fun collect(scope: CollectScope, item: CoroutineInput) {
        runCollect(this, scope, item)
    }
}

private suspend fun runCollect(processor: FlowProcessor, scope: CollectScope, item: CoroutineInput) {
    // A FailureHolder first calls ModeUpdater.update(true) for the source's mapSource; any other
    // non-success item returns without sending. The scope must be a MainDispatcher, or the cast
    // throws.
    item as? SuccessHolder ?: run {
        if (item !is FailureHolder) return
        ModeUpdater(processor.source.mapSource).update(true)
    }
    (scope as MainDispatcher).events().send(
        if (item is FailureHolder) SessionLauncher(
            processor.source,
            item.failure,
            null
        ) else SessionLauncher(processor.source, null, null)
    )
}
