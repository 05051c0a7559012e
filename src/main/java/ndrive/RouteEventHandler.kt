/*
 * Binds to a service as a RouteCallback and handles screen events: handleEvent suspends on the
 * remote call for the screen and hands the result, cast to RemoteResult, to the screen's config;
 * any other result type throws.
 */
package ndrive

import android.content.ComponentName
import android.content.Context
import com.sysator.mi9.service.RemoteCallback
import com.sysator.mi9.service.model.RemoteResult
import com.sysator.mi9.screens.base.ConfigurableScreen

class RouteEventHandler(context: Context, serviceClass: Class<*>, val repository: RepositoryProvider) : ServiceBinder(context, serviceClass), RouteCallback {

    val listener = RouteListener(this)
    override val callback: RemoteCallback
        get() = listener
    companion object {
        // guess: ParcelWriter is all static (Play services' SafeParcelWriter), so the converter is its class.
        val CONVERTER = ParcelWriter::class.java
    }
    suspend fun handleEvent(screen: ConfigurableScreen) {
        val result = invokeRemote(screen) as RemoteResult
        screen.config.invoke(result)
    }

    override fun onServiceDisconnected(name: ComponentName?) = super.onServiceDisconnected(name).also { repository.onDisconnected() }

    override fun onBindingDied(name: ComponentName?) = super.onBindingDied(name).also { repository.onDisconnected() }
}
