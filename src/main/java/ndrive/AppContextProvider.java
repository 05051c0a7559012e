/*
 * Zero-argument function that returns the application context held in App.appContext.
 */
package ndrive;

import android.content.Context;

public final class AppContextProvider extends AbstractFunction implements ZeroArgFunction {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public AppContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns null while App.appContext has not been set, so callers must handle a missing
        // context.
        Context context = App.appContext;
        if (context != null) {
            return context;
        }
        return null;
    }
}
