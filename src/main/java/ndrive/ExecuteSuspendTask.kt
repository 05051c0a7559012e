/*
 * Runs startup loading for a route plan and then emits an `AdPresenter` through the main
 * dispatcher's default emitter.
 */
package ndrive

import android.content.Context
import ndrive.SessionEmitter as EventEmitter
import ndrive.StepCallback as UnaryFunction

class ExecuteSuspendTask(
    val context: Context,
    val config: RoutePlan,
    source: StartupLoader,
    val scope: UnaryFunction
) : FlowProcessor(source) {

    /**
     * Permission is loaded first, then the service host and the common source. The presenter is
     * emitted only after all three. The cast throws unless `scope` is a `MainDispatcher`.
     */
    override suspend fun doWork(scope: DispatchScope) {
        val d = source
        val e1 = config.permission
        d.loadPermission(e1)

        val c1 = config
        d.loadServiceHost(c1)
        d.loadCommonSource(c1)

        scope as MainDispatcher
        val e = MainDispatcher.defaultEmitter
        val nx = AdPresenter(context, config, source, this.scope)
        (e as EventEmitter).emit(nx)
    }
}
