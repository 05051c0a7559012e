/*
 * Makes CellLocationProvider's flow context: a dispatcher on the provider's looper, so that what
 * runs in it (the cell state listener, which binds to the looper of the thread that creates it)
 * lives on that looper. guess: the context is read only through ContextRunner in
 * TelephonyListenerCoroutine.
 */
package ndrive

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

class FlowInitializer(private val provider: CellLocationProvider) : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = Handler(provider.looper).asCoroutineDispatcher()
}
