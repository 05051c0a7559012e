/*
 * Provider of the location service: a GpsLocationService over the live GPS source and the recorded
 * (replay) source, the connectivity monitor and the file resolver. The last stored map position
 * comes from the persisted settings (mapLocation's longitude and latitude), and the configured
 * default position from the app settings is the fallback when neither a fix nor a stored position
 * exists. Each get builds a new instance; the module is only checked for null, after the providers
 * have been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class LocationServiceFactory implements Provider {
    public final AppModule module;
    public final Provider contextProvider;
    public final Provider gpsLocationSourceProvider;
    public final Provider recordedLocationSourceProvider;
    public final Provider connectivityProvider;
    public final Provider rxSchedulersProvider;
    public final Provider fileResolverProvider;
    public final Provider settingsProvider;

    public LocationServiceFactory(AppModule module, Provider contextProvider, Provider gpsLocationSourceProvider, Provider recordedLocationSourceProvider, Provider connectivityProvider, Provider rxSchedulersProvider, Provider fileResolverProvider, Provider settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gpsLocationSourceProvider = gpsLocationSourceProvider;
        this.recordedLocationSourceProvider = recordedLocationSourceProvider;
        this.connectivityProvider = connectivityProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.fileResolverProvider = fileResolverProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        MapCatalog gpsLocationSource = (MapCatalog) gpsLocationSourceProvider.get();
        MapService recordedLocationSource = (MapService) recordedLocationSourceProvider.get();
        ConnectivityProvider connectivity = (ConnectivityProvider) connectivityProvider.get();
        SettingsProvider storedSettings = (SettingsProvider) rxSchedulersProvider.get();
        FileResolver fileResolver = (FileResolver) fileResolverProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        Objects.requireNonNull(module);
        SettingsProvider.ScreenSettings mapLocation = storedSettings.getMapLocation();
        Preferences.SizeProvider defaults = settings.getTimeouts();
        GeoPoint3 fallbackPosition = new GeoPoint3(defaults.getDefaultLongitude(), defaults.getDefaultLatitude());
        return new GpsLocationService(context, gpsLocationSource, recordedLocationSource, connectivity, fileResolver,
                mapLocation.getLastLongitude(), mapLocation.getLastLatitude(), fallbackPosition);
    }
}
