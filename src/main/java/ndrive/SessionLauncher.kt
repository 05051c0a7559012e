/*
 * Registers itself in the shared registry's active set, runs the dispatcher step, then launches a
 * cleanup continuation on the registry scope; release and onEvent do nothing.
 */
package ndrive

class SessionLauncher @JvmOverloads constructor(
    val client: OnOptionClickListener?,
    val callback: ((Any?) -> Any?)?,
    val protocol: SessionProtocol?,
    val dispatcher: suspend () -> Unit = {},
) : SuspendFunction {

    override suspend fun start(host: SessionHost) {
        val registry = MainDispatcher.registry
        registry.active.add(this)
        // Runs after registration, so the launcher is already active while dispatcher executes.
        dispatcher()
        val cleanup = SessionCleanupContinuation(this, registry, null)
        CoroutineLauncher.launch(registry.scope, EmptyContext.instance, 1, SafeRunCoroutine2(cleanup, null))
    }

    /** start under the name its suspended frame (SuspendContinuation) re-enters it by; guess: a frame passes no host, so the registry hosts it. */
    suspend fun execute(host: SessionHost?) = start(host ?: MainDispatcher.registry)

    override fun release() {}

    override suspend fun onEvent(type: SessionHost?, input: CoroutineInput?) {}
}
