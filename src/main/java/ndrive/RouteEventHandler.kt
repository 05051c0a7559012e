/*
 * Binds to a service as a RouteCallback and handles screen events: handleEvent suspends on the
 * remote call for the screen and hands the result, cast to RemoteResult, to the screen's config;
 * any other result type throws.
 */
package ndrive

import android.content.Context
import com.sysator.mi9.service.model.RemoteResult
import com.sysator.mi9.screens.base.ConfigurableScreen

class RouteEventHandler(context: Context, serviceClass: Class<*>, val repository: RepositoryProvider) : ServiceBinder(context, serviceClass), RouteCallback {

    val listener = RouteListener(this)
    companion object {
        val CONVERTER = ParcelWriter()
    }
    suspend fun handleEvent(screen: ConfigurableScreen) {
        val result = invokeRemote(screen) as RemoteResult
        screen.config.invoke(result)
    }
}
