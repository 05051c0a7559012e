/*
 * The startup step ExecuteSuspendTask hands on once the plan's sources are loaded, and that
 * ErrorHandlerCoroutine hands on again to retry: the context, plan and loader it was given and the
 * callback its answer goes to. guess: what it does with them is not in the code, so it runs no start
 * step of its own (FlowProcessor's base only).
 */
package ndrive

import android.content.Context

class AdPresenter(
    val context: Context,
    val plan: RoutePlan,
    source: StartupLoader,
    val callback: (Any?) -> Unit,
) : FlowProcessor(source)
