/*
 * Processes a screen request for the given screen through the binder's service and returns the
 * request's result. The service is used directly when it is already present; otherwise the code
 * waits for it with a timeout.
 */
package ndrive

import com.sysator.client.requests.input.ScreenRequest
import com.sysator.mi9.screens.base.ConfigurableScreen
import com.sysator.mi9.service.RemoteService as CellLoader9
import ndrive.TimedLookup as SettingsSerializer

suspend fun DelayedCallbackContinuation(binder: ServiceBinder, screen: ConfigurableScreen): Any? {
   val current = binder.service
   val service: CellLoader9
   if (current != null) {
      service = current
   } else {
      // wait up to 167 ms for the service to become available
      service = SettingsSerializer.runWithTimeout(167L, LazyValueLambda(binder, 2)) as CellLoader9
   }

   return service.process(ScreenRequest(screen)).result
}
