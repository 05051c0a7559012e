/*
 * A broadcast receiver registered on a host's context and later unregistered from it.
 */
package ndrive;

import android.content.BroadcastReceiver;

public abstract class ReceiverHolder extends BroadcastReceiver {
}
