/*
 * Zero-argument function that returns the application context held in App.appContext.
 */
package ndrive;

import com.sysator.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class AppContextProvider extends Lambda implements ZeroArgFunction {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public AppContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns null while App.appContext has not been set, so callers must handle a missing
        // context.
        Context context = Application.instance;
        if (context != null) {
            return context;
        }
        return null;
    }
}
