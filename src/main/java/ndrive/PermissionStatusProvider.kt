/*
 * The permission status store a SortedListLoader is built with; the loader only keeps it, so no
 * member is declared. Its companion holds kotlinx's launch under the name TrafficNotifier starts
 * its jobs by.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface PermissionStatusProvider {
    companion object {
        /** Launches block in scope (kotlinx launch). */
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    }
}
