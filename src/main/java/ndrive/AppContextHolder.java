/*
 * Holds a context. The static context is the application context, for code that has no context of
 * its own; the application sets it when it starts. An instance holds the context it was built
 * with, for code that is handed one.
 */
package ndrive;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;

    public final Context value;

    public AppContextHolder(Context context) {
        this.value = context;
    }
}
