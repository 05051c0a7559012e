/*
 * The block TelephonyListenerCoroutine runs on CellLocationProvider's flow context (its looper):
 * it makes the CellInfoListener that feeds the producer scope, so that the listener, which binds
 * to the looper of the thread that creates it, lives on that looper.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The cell state listener under the name TelephonyListenerCoroutine casts to (guess: the one PhoneStateListener of the cell code). */
internal typealias CellStateListener = CellInfoListener

internal class CellStateListenerFactory(
    val scope: SuspendableList<Any?>,
    // The compiled lambda's completion slot; TelephonyListenerCoroutine passes null.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = CellInfoListener(scope)
}
