/*
 * Provider of two bindings chosen by kind: kind 0 builds the location sharing StartBinder from the
 * location state, route calculation and tagging; every other kind builds the RemoteConfigRepository
 * from connectivity, settings and the settings provider. Each get builds a new instance; the
 * module is only checked for null, after the providers have been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class LocationSharingServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final int kind;

    public LocationSharingServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                NavigationState navigationState = (NavigationState) provider1.get();
                MapViewController mapViewController = (MapViewController) provider2.get();
                ConnectivityListener connectivityListener = (ConnectivityListener) provider3.get();
                Objects.requireNonNull(module);
                return new StartBinder(navigationState, mapViewController, connectivityListener);
            }
            default: {
                ConnectivityProvider connectivityProvider = (ConnectivityProvider) provider1.get();
                Preferences appSettings = (Preferences) provider2.get();
                SettingsProvider settingsProvider = (SettingsProvider) provider3.get();
                Objects.requireNonNull(module);
                return new RemoteConfigRepository(connectivityProvider, appSettings, settingsProvider);
            }
        }
    }
}
