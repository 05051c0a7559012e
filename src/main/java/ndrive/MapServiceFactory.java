/*
 * Provider of the map service (MapView2) from cor3 client, display, units, schedulers, audio, settings,
 * navigation and voice: builds its one implementation, MapPresenter. The cor3 client makes the map,
 * the display service is its compass, navigation its session, the audio service its display info;
 * the stored settings (unitsFormatter, AppSettings2) give the map theme, the cor3 scale factor, the
 * traffic layer and 3D perspective flags and the visible POI categories; the saved camera
 * (rxSchedulers, cameraState) its start position; the build configuration (settings) the car and
 * pedestrian POI categories and the camera's scale, tilt and north-up limits. The voice service
 * is not read by the map.
 */
package ndrive;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

public final class MapServiceFactory implements Provider {
    public final AppModule module;
    public final Provider cor3Client;
    public final Provider displayService;
    public final Provider unitsFormatter;
    public final Provider rxSchedulers;
    public final Provider audioService;
    public final Provider settings;
    public final Provider navigationService;
    public final Provider voiceService;

    public MapServiceFactory(AppModule module, Provider cor3Client, Provider displayService, Provider unitsFormatter, Provider rxSchedulers, Provider audioService, Provider settings, Provider navigationService, Provider voiceService) {
        this.module = module;
        this.cor3Client = cor3Client;
        this.displayService = displayService;
        this.unitsFormatter = unitsFormatter;
        this.rxSchedulers = rxSchedulers;
        this.audioService = audioService;
        this.settings = settings;
        this.navigationService = navigationService;
        this.voiceService = voiceService;
    }

    @Override
    public final Object get() {
        ResourceProvider stored = (ResourceProvider) unitsFormatter.get();
        SettingsProvider.NavigationSettings camera = ((SettingsProvider) rxSchedulers.get()).getCameraState();
        Preferences config = (Preferences) settings.get();
        Objects.requireNonNull(module);
        Preferences.MetricsProvider limits = config.getScreenMetrics();
        Preferences.ListProvider pois = config.getNetworkOptions();
        // The theme modes and the map themes share their names (AUTOMATIC, DAY, NIGHT).
        Mapper<ResourceProvider.ThemeSettings.ThemeMode, MapView2.MapTheme> theme = mode -> MapView2.MapTheme.valueOf(mode.name());
        Mapper<java.util.List<? extends String>, Set<String>> categories = HashSet::new;
        // guess: SetPerspectiveSettings (setPadding) takes [minimum, maximum scale], [minimum, maximum tilt],
        // as SetNorthUpSettings (setCenterOffset) takes the north-up minimum and maximum scale.
        return new MapPresenter((UpdateService) cor3Client.get(), (PreferenceSource) displayService.get(),
                (NavigationController) navigationService.get(), (FallbackStorage) audioService.get(),
                () -> stored.getTheme().getModeSelector().flowWithFallback().map(theme),
                stored.getMap().getTrack(), stored.getClock().getClock(), stored.getTheme().getCompass(),
                stored.getPower().getLocation().flowWithFallback().map(categories),
                camera.getLon(), camera.getLat(), camera.getRotation(), camera.getZoom(), camera.getTilt(),
                pois.getCarCategories(), pois.getPedestrianCategories(), ViewCenterPoint.INSTANCE,
                limits.getMinimumTilt(), limits.getMaximumTilt(), limits.getMinimumScale(), limits.getMaximumScale(),
                limits.getNorthUpMinimumScale(), limits.getNorthUpMaximumScale());
    }
}
