/*
 * Binds to serviceClass as a service connection and turns the returned binder into a RemoteService
 * with this binder's callback registered. It clears the service again when the binding disconnects
 * or dies. service and connected are volatile because connection callbacks, the attach coroutine
 * and callers may run on different threads. invokeRemote runs requests one at a time on its own
 * thread and turns any failure into a FailedResponse.
 */
package ndrive

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.IBinder
import com.sysator.mi9.screens.base.ConfigurableScreen
import com.sysator.mi9.service.RemoteService
import com.sysator.mi9.service.RemoteServiceProxy
import com.sysator.mi9.service.ServiceInterfaceInfo
import com.sysator.mi9.service.response.ServiceResponse
import com.sysator.mi9.wrappers.FailedResponse
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ServiceBinder(val context: Context, val serviceClass: Class<*>) : ServiceConnection {
    @Volatile
    var connected: Boolean = false

    @Volatile
    @JvmField
    var service: RemoteService? = null

    /**
     * Created only on first access, which happens only on the bind path for Android Q and later.
     */
    val executor = lazy(SingleThreadExecutorSupplier.INSTANCE)

    /**
     * A single thread runs remote calls one after another, in the order they were submitted.
     */
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    val deathRecipient = PermissionOrResetAction(this, 0)

    /**
     * Any throwable, including a result that is not a ServiceResponse, ends up in the Bundle of a
     * FailedResponse under the key "default_size".
     */
    suspend fun invokeRemote(request: ConfigurableScreen): Any? = runCatching<ServiceResponse> {
        withContext(dispatcher) {
            request.invoke() as ServiceResponse
        }
    }.getOrElse {
        val bundle = Bundle()
        bundle.putSerializable("default_size", it)
        FailedResponse(bundle)
    }

    fun attachBinder(binder: IBinder?) {
        if (binder != null) {
            try {
                // If death notification can't be registered, attaching still goes ahead.
                binder.linkToDeath(Contacts(deathRecipient), 0)
            } catch (ignore: Throwable) {
            }
        }
        var attached: RemoteService? = null
        try {
            // A null binder gives a null service. A binder in the same process yields its local
            // implementation, and any other binder is wrapped in RemoteServiceProxy.
            val service = if (binder == null) null else binder.queryLocalInterface(ServiceInterfaceInfo.descriptor) as? RemoteService
                ?: RemoteServiceProxy(binder)
            if (service != null) {
                // The concrete subclass must be a CallbackServiceBinder; any other subclass fails
                // here with a ClassCastException, which is not caught.
                service.registerCallback((this as CallbackServiceBinder).callback)
                attached = service
            }
        } catch (exc: DeadObjectException) {
            QRCodeReader.recordFailure(throwable = exc)
            // Keep the current service when the new one died while registering.
            attached = this.service
        }
        // service is written only once, at the end, so readers never see a service whose callback
        // isn't registered yet.
        this.service = attached
    }

    /**
     * Binds the service connection.
     */
    fun bindService(): Boolean {
        val intent = Intent()
            .setComponent(ComponentName(context.applicationContext, serviceClass))
        // From Android Q, callbacks run on executor, so onServiceConnected can attach directly;
        // the older overload delivers them on the main thread.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.bindService(intent, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT, executor.value, this)
        } else {
            context.bindService(intent, this, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT)
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        connected = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            attachBinder(binder)
        } else {
            // Below Q, attaching moves into a coroutine so the binder calls don't run on the main
            // thread.
            GlobalScope.launch {
                attachBinder(binder)
            }.start()
        }
    }

    override fun onBindingDied(name: ComponentName?) {
        // Readers of service see null until a later onServiceConnected attaches a new one.
        service = null
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
