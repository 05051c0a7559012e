/*
 * Holds the context of the host that registered a broadcast receiver (used to unregister it).
 */
package ndrive;

import android.content.Context;

public class PermissionHostHolder {
    public final Context context;

    public PermissionHostHolder(Context context) {
        this.context = context;
    }
}
