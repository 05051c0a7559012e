/*
 * The search history store the component shares (searchHistoryStoreProvider): DeviceInfoServiceFactory
 * kind 1 builds it from the application context, and the favorites service and AdsManager2 receive it.
 * No caller reads a member of it yet, so it declares only the context it is built from.
 */
package ndrive;

import android.content.Context;

public final class SessionStore {
    public final Context context;

    public SessionStore(Context context) {
        this.context = context;
    }
}
