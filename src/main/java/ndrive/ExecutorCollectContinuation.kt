/*
 * Registers a callback that forwards into the scope on the owner's executor and closes the scope
 * with any registration failure. It then passes the scope and a FlowExtensions handler built from
 * the owner and callback to SettingsSerializer.collectFlow, and it does so even after a failure.
 */
package ndrive

import ndrive.CellInfoTelephonyCallback as ListCallback
import ndrive.ScopeClose as SettingsSerializer

internal suspend fun ExecutorCollectContinuation(owner: CellLocationProvider, scope: SuspendableList<Any?>) {
   val callback = ListCallback(ScopeForwarder(scope, 0))

   try {
      (owner.listenerTarget as TelephonyHelper).registerCallback(owner.executor, callback)
   } catch (e: Throwable) {
      scope.close(e)
   }

   val onClose = FlowExtensions(owner, callback)
   SettingsSerializer.collectFlow(scope, onClose)
}
