/*
 * The mi9 framework's shared singleton. Only its context is used so far (RouteFinderService checks
 * it is set before unbinding): the application context. guess: it is AppContextHolder.context, read
 * when the object is first used (the application sets that when it starts). Other files use this
 * name with more members (see NOTES: open name clash); they are added here as those files compile.
 * It is also the scope the startup steps run in (CollectScope; guess: FlowProcessor and
 * ExecuteSuspendTask cast their scope to it).
 */
package ndrive

import android.content.Context

object MainDispatcher : CollectScope {
    @JvmField
    var context: Context? = AppContextHolder.context

    /** The singleton under the name the start-up coroutine (Context.startup) reaches it by. */
    val instance: MainDispatcher
        get() = this

    /** guess: initialising the framework with a context keeps it as the shared context (the only state it holds). */
    fun initialize(context: Context) {
        this.context = context
    }
    /**
     * The session manager whose checkPackage checkContext asks and that RouteFinderService runs the
     * bound clients' commands with: the framework's one session manager (IntentRouterHolder's).
     */
    val routeFinder: DriveSessionManager
        get() = IntentRouterHolder.manager

    /**
     * The framework's request runner (PreloadCoroutine drains through it). guess: like routeFinder,
     * nothing in the first commit builds it, so startup sets it; reading it before fails.
     */
    lateinit var runner: RequestRunner

    /** The runner under the name sessions register with (SuspendContinuation keeps it as a RequestRunner). */
    val registry: RequestRunner
        get() = runner
}
