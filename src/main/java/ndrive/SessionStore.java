/*
 * The search history store the component shares (searchHistoryStoreProvider): DeviceInfoServiceFactory
 * kind 1 builds it from the application context, and the favorites service and AdsManager2 receive it.
 * It declares the context it is built from, and is the clock AdsManager's cached ads read.
 */
package ndrive;

import android.content.Context;

public final class SessionStore implements Clock {
    public final Context context;

    public SessionStore(Context context) {
        this.context = context;
    }

    /** The clock AdsManager's cached ads (CachedAdLoader) time their expiry by. guess: wall-clock time. */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
