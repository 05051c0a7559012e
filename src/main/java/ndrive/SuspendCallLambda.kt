/*
 * Suspend function object that hands the scope it is invoked with to ScopeTask.run.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ScopeTask.run(scope)
    }
}
