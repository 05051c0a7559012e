/*
 * A step of the mi9 framework's startup flow as FlowProcessor and its subclasses implement it
 * (RouteSyncTask, ConfigFetcher, ExecuteSuspendTask, ErrorHandlerCoroutine, AdPresenter): a step is
 * handed to MainDispatcher's runner, which starts it; it may take inputs (collect); onStart is
 * FlowProcessor's no-argument hook. The subclasses each name their start step differently
 * (perform, doWork, handleError); start runs the three in turn, so each step runs the one it
 * overrides. guess: the framework part that calls them is not in the code; the scope they get is
 * MainDispatcher, as FlowProcessor and ExecuteSuspendTask cast it so.
 */
package ndrive

/** CollectScope under the names ErrorHandlerCoroutine and ExecuteSuspendTask use. */
typealias ProcessorScope = CollectScope
typealias DispatchScope = CollectScope

/** The callback a step answers through (ExecuteSuspendTask names it UnaryFunction). */
typealias StepCallback = (Any?) -> Unit

interface InputHandler : EventRequest {
    fun onStart()

    suspend fun collect(scope: CollectScope, item: CoroutineInput)

    /** ConfigFetcher's start step. */
    suspend fun perform(mainDispatcher: MainDispatcher) {}

    /** ExecuteSuspendTask's start step. */
    suspend fun doWork(scope: DispatchScope) {}

    /** ErrorHandlerCoroutine's start step. */
    suspend fun handleError(scope: ProcessorScope) {}

    override suspend fun start(host: SessionHost) {
        perform(MainDispatcher)
        doWork(MainDispatcher)
        handleError(MainDispatcher)
    }
}
