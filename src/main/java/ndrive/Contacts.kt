/*
 * The death recipient ServiceBinder links to the remote binder: when the remote process dies it
 * runs the binder's reset action (PermissionOrResetAction kind 0, which clears the service).
 */
package ndrive

import android.os.IBinder

class Contacts(val action: () -> Any?) : IBinder.DeathRecipient {
    override fun binderDied() {
        action()
    }
}
