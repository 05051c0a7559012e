/*
 * Bridges between coroutine flows and the app's streams, over kotlinx-coroutines-rx3: asObservable
 * collects the flow for each subscriber and emits its values as a stream.
 */
package ndrive

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlowable

object CoroutineInterop {

    @JvmStatic
    fun <T : Any> asObservable(flow: Flow<T>): Observable2<T> = Observable2.fromRx(flow.asFlowable())
}
