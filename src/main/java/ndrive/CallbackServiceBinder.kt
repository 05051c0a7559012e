/*
 * A ServiceBinder that has a callback for the remote service: attachBinder registers it on every
 * service it attaches.
 */
package ndrive

import com.sysator.mi9.service.RemoteCallback

interface CallbackServiceBinder {
    val callback: RemoteCallback
}
