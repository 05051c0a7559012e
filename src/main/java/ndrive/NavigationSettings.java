/*
 * The navigation settings the component shares (navigationSettingsProvider): DisplayServiceFactory
 * kind 1 builds it from the app settings and navigation; the boot sequence, the navigation bar
 * presenter and the AIDL service receive it. Not the map-position preferences of
 * SettingsProvider.NavigationSettings. No caller reads a member of it yet, so it holds only what it
 * is built from.
 */
package ndrive;

public final class NavigationSettings {
    public final Preferences settings;
    public final NavigationController navigation;

    public NavigationSettings(Preferences settings, NavigationController navigation) {
        this.settings = settings;
        this.navigation = navigation;
    }

    /**
     * Run once by the boot sequence (InitTask).
     * Nothing to start: the settings hold only what they are built from, and no member of them
     * needs anything set up first.
     */
    public final void init() {
    }
}
