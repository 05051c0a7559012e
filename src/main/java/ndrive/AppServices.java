/*
 * Static access to the app-wide settings for code that holds no injected fields: the one settings
 * service the component builds, and its alert preferences.
 */
package ndrive;

import com.sysator.app.Application;

public final class AppServices {
    private AppServices() {
    }

    public static ResourceProvider settings() {
        return ((DaggerAppComponent) Application.component).unitsFormatterProvider.get();
    }

    public static ResourceProvider.HeaderLayout alertSettings() {
        return settings().getLayout();
    }
}
