/*
 * Routes navigation commands and events according to the process the code runs in. guardedRun
 * reads the cached process name: the map process runs commands locally through processAction, the
 * main package process forwards them to a bound RouteFinderService, and any other process falls
 * through to its callback. processAction turns a command into a task, runs it under a timeout,
 * publishes each progress value to state and wraps the outcome in a reply. The process name,
 * session id and service binding are each cached in a volatile field, checked once without a lock
 * and again under their own mutex.
 */
package ndrive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sysator.mi9.framework.protocol.reply.RoutePayload
import com.sysator.mi9.framework.protocol.reply.wrapper.SuccessResult
import com.sysator.mi9.nav.FailureResult
import com.sysator.mi9.nav.RouteCommand
import com.sysator.mi9.nav.engine.route.state.RouteInfo
import com.sysator.mi9.nav.engine.route.state.common.EmptyPayload
import com.sysator.mi9.nav.engine.route.state.common.SimpleRouteCommand
import com.sysator.mi9.nav.engine.route.state.common.error.RouteErrorInfo
import com.sysator.mi9.receivers.NavBroadcastReceiver
import com.sysator.mi9.routing.command.TextRouteCommand
import com.sysator.mi9.routing.command.types.PlainRouteCommand
import com.sysator.mi9.routing.command.types.SessionIdCommand
import com.sysator.mi9.routing.command.types.StartSyncCommand
import com.sysator.mi9.routing.command.types.base.MappedRouteCommand
import com.sysator.mi9.routing.command.types.base.NavCommand
import com.sysator.mi9.routing.command.types.base.extra.DefaultRouteCommand
import com.sysator.mi9.services.RouteFinderService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class DriveSessionManager(

    val ioContext: suspend (Any?) -> Unit,
    val mainContext: suspend (Any?) -> Unit

) : DriveSessionContract {

    init {
        DataStoreHelper.init()
    }

    /**
     * Guards only the first resolution of cachedKey.
     */
    val lock = Mutex()

    @Volatile
    var cachedKey: String? = null

    /**
     * Starts at IdleProgress; processAction's controller overwrites it with every progress value a
     * task reports, so it holds the last one.
     */
    val state = MutableStateFlow<Any>(IdleProgress)

    @Volatile
    var sessionId: String? = null

    @Volatile
    var service: RouteEventHandler? = null

    /**
     * Separate from resultLock, so a slow bind does not block a session id lookup.
     */
    val serviceLock = Mutex()
    val resultLock = Mutex()


    // Name of the process this code runs in, resolved once.
    suspend fun resolveKey(context: Context): String {
        // The fast path skips the mutex; the second read inside the lock stops racing callers from
        // reading the process name twice.
        cachedKey?.let { return it }
        return lock.withLock {
            cachedKey
                ?: ProcessNameReader().read(context).also { cachedKey = it }
        }
    }

    // Binds to the route service only from the main process; the map process and
    // foreign processes get their own callbacks instead.
    suspend fun guardedRun(
        context: Context,
        action: suspend (RouteEventHandler) -> Unit,
        onKartaProcess: suspend (KartaProcessSignal) -> Unit,
        onForeignProcess: suspend (ForeignProcessSignal) -> Unit
    ) {
        // The map process is checked first because its name carries a suffix and would also fail
        // checkPackage. Both checks reuse the cached name.
        if (resolveProcessName(context)) {
            onKartaProcess(KartaProcessSignal)
            return
        }
        if (!checkPackage(context)) {
            onForeignProcess(ForeignProcessSignal)
            return
        }
        action(resolveService(context))
    }

    suspend fun processAction(
        context: Context,
        sc: NavCommand
    ): Any {
        // StartSyncCommand and SessionIdCommand return at once; only RouteCommand subtypes build a
        // task that runs below.
        val screen = when (sc) {

            StartSyncCommand -> {
                LocationSyncManager.startSync()
                return SuccessResult(EmptyPayload)
            }

            is SessionIdCommand -> {
                // A null id in the command leaves the stored id unchanged.
                sc.sessionId?.let { sessionId = it }
                return SuccessResult(EmptyPayload)
            }

            is RouteCommand -> when (sc) {

                is TextRouteCommand ->
                    TextRouteTask(context, sc.text)

                is DefaultRouteCommand ->
                    DefaultRouteTask()

                is PlainRouteCommand ->
                    PlainRouteTask()

                is MappedRouteCommand ->
                    MappedRouteTask(toRouteInput(sc.source))

                is SimpleRouteCommand ->
                    SimpleRouteTask()

                else -> throw IllegalArgumentException("unknown route command: $sc")
            }

            else -> throw IllegalArgumentException("unknown navigation command: $sc")
        }

        // Every value the task emits replaces state.value, with no filtering.
        val controller: suspend (Any) -> Unit = { state.value = it }

        // The timeout is read before prepare runs, so prepare cannot change it.
        val timeout = screen.timeoutMillis()
        screen.prepare()
        val result = runWithTimeout(timeout) { screen.run(controller) }

        return when (result) {

            is TaskFailure -> {
                // The task's error is stored under the key "default_size".
                FailureResult(
                    Bundle().apply {
                        putSerializable(
                            "default_size",
                            result.error
                        )
                    }
                )
            }

            is TaskSuccess -> {
                // Throws ClassCastException if a successful task returns anything other than a
                // RouteResponse.
                val mode =
                    result.value as RouteResponse

                // A null outcome gives a null primary, yet the reply is still a SuccessResult.
                val primary =
                    mode.outcome?.let { s ->

                        when (s) {

                            is RouteFailure ->
                                RouteErrorInfo(
                                    Bundle().apply {
                                        putSerializable(
                                            "default_size",
                                            s.error
                                        )
                                    }
                                )

                            is RouteSuccess ->
                                RouteInfo(
                                    toRouteDetails(s.data)
                                )
                        }
                    }

                SuccessResult(
                    RoutePayload(
                        primary,
                        mode.summary.code(),
                        mode.timestamp
                    )
                )
            }
        }
    }


    suspend fun handleIntent(
        intent: Intent
    ) {

        val context =
            awaitContext(
                13L,
                ContextKey
            ) as Context

        // In the main process the command goes to the bound service, and in the map process it
        // runs locally with its result dropped. Foreign processes do nothing. A missing extra, or
        // one that is not a NavCommand, is skipped.
        guardedRun(
            context,
            { service ->
                (intent.getSerializableExtra("background") as? NavCommand)
                    ?.let { service.handleEvent(it) }
            },
            {
                (intent.getSerializableExtra("background") as? NavCommand)
                    ?.let { processAction(context, it) }
            },
            { }
        )
    }


    suspend fun handleEvent(
        event: RouteEvent
    ) {

        val context =
            awaitContext(
                13L,
                ContextKey
            ) as Context

        // Only the main process sends the session id; the other two cases are no-ops.
        guardedRun(
            context,
            { service ->
                sendSessionId(service, context)
            },
            { },
            { }
        )
    }


    /**
     * True only in the main process, whose name equals the package name.
     */
    suspend fun checkPackage(context: Context): Boolean =

        resolveKey(context) == context.packageName


    suspend fun dispatchCommand(
        screen: RouteEventTarget,
        context: Context,
        sc: NavCommand
    ) {

        // A handler gets the command by a direct call. Any other target gets a broadcast to
        // NavBroadcastReceiver carrying the command in the "background" extra, which handleIntent
        // reads back.
        if (screen is RouteEventHandler) {

            screen.handleEvent(sc)

        } else {

            val broadcastIntent: Intent =
                createIntent(
                    context,
                    "background",
                    NavBroadcastReceiver::class.java
                )

            context.sendBroadcast(
                broadcastIntent
                    .putExtra(
                        "background",
                        sc
                    )
            )
        }
    }


    suspend fun fetchSessionId(
        context: Context
    ): String? {

        sessionId?.let { return it }
        return resultLock.withLock {

            sessionId
                ?: withTimeoutOrNull(2584L) {
                    querySessionId(context)
                }?.also {

                    sessionId = it
                }
        }
    }


    suspend fun sendSessionId(
        target: RouteEventTarget,
        context: Context
    ) {

        val id = fetchSessionId(context)
        // A null id is still sent; processAction ignores a null id.
        dispatchCommand(target, context, SessionIdCommand(id))
    }


    suspend fun resolveProcessName(
        context: Context
    ): Boolean =

        resolveKey(context) == "${context.packageName}:ndrive_karta"


    suspend fun resolveService(
        context: Context
    ): RouteEventHandler {

        service?.let { return it }
        return serviceLock.withLock {

            // If another caller bound the service while this one waited for the lock, that binding
            // is reused.
            service
                ?: RouteEventHandler
                    .bind(
                        context,
                        RouteFinderService::class.java
                    ) {
                        service = null
                    }
                    .also {

                        service = it
                    }
        }
    }

    companion object {
        /**
         * handleIntent in the static form IntentContinuation re-enters it by (manager first, the
         * continuation last). guess: a null intent (a re-entry) takes the intent its
         * IntentContinuation keeps.
         */
        @JvmStatic
        fun handleIntent(manager: DriveSessionManager, intent: Intent?, continuation: Continuation<Unit>): Any? {
            val target = intent ?: (continuation as IntentContinuation).intent
            return suspend { manager.handleIntent(target) }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
