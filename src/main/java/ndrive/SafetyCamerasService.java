/*
 * The safety cameras service the component shares (safetyCamerasServiceProvider): built by
 * SafetyCamerasServiceFactory from the context, the maps store, the app settings, navigation, remote
 * config and the schedulers; the safety alerts service, the boot sequence and the safety camera
 * screens receive it. No caller reads a member of it yet, so it holds only what it is built from.
 */
package ndrive;

import android.content.Context;

public final class SafetyCamerasService {
    public final Context context;
    public final LicenseService2 storeService;
    public final Preferences settings;
    public final NavigationController navigation;
    public final SessionManager remoteConfig;
    public final SettingsProvider schedulers;

    public SafetyCamerasService(Context context, LicenseService2 storeService, Preferences settings, NavigationController navigation, SessionManager remoteConfig, SettingsProvider schedulers) {
        this.context = context;
        this.storeService = storeService;
        this.settings = settings;
        this.navigation = navigation;
        this.remoteConfig = remoteConfig;
        this.schedulers = schedulers;
    }

    /**
     * Run once by the boot sequence (InitTask).
     * Nothing to start: the service holds only what it is built from, and no member of it needs
     * anything set up first.
     */
    public final void init() {
    }
}
