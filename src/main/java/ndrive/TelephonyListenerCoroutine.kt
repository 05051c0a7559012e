/*
 * Registers a cell state listener with the telephony manager for cell info, then collects the
 * given flow through a CellInfoCollector bound to that listener.
 */
package ndrive

import ndrive.ScopeClose as SettingsSerializer

internal class TelephonyListenerCoroutine(val owner: CellLocationProvider) : suspend (SuspendableList<Any?>) -> Unit {
    override suspend fun invoke(flow: SuspendableList<Any?>) {
        val value by owner.flow
        val factory = CellStateListenerFactory(flow, null)
        val listener = ContextRunner.runIn(value, factory) as CellStateListener
        runCatching {
            val host = owner.host as TelephonyHelper
            // 1024: PhoneStateListener.LISTEN_CELL_INFO
            host.telephonyManager?.listen(listener, 1024)
        }.exceptionOrNull()?.let {
            // A registration failure cancels the flow with the thrown error, but the code still
            // goes on to set up collection.
            flow.cancel(it)
        }
        val collector = CellInfoCollector(owner, listener)
        SettingsSerializer.collectFlow(flow, collector)
    }
}
