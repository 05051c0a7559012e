/*
 * Starts a route load by wrapping the context, route plan, request, startup loader and result
 * callback in one job and running it on the shared route runner.
 */
package ndrive

import android.content.Context

class LoadRouteCoroutine(
    private val context: Context,
    private val routePlan: RoutePlan,
    private val startupLoader: StartupLoader,
) : suspend (RouteHost, RouteRequest, (Any?) -> Any?) -> Unit {

    override suspend fun invoke(host: RouteHost, request: RouteRequest, callback: (Any?) -> Any?) {
        val runner = DefaultRouteHost.runner as RouteRunner
        runner.run(RouteLoadJob(context, routePlan, request, startupLoader, callback))
    }
}
