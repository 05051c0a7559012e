/*
 * Provider of three bindings built from one provider, chosen by kind: kind 2 builds the map center
 * service over the map service, kind 1 the camera modes (the component's drivingModeService) from
 * the settings' camera values, kind 0 the event log tagger from the settings (a ConsoleTagger). Each get builds a new instance; the module is only checked for null, after the
 * provider has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class EventLogTaggerFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public EventLogTaggerFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2: {
                MapView2 mapService = (MapView2) provider1.get();
                Objects.requireNonNull(module);
                return new MapCenterService(mapService);
            }
            case 1: {
                Preferences settings = (Preferences) provider1.get();
                Objects.requireNonNull(module);
                // In RoundedCornerConfig's order: map viewer zoom (tilt left free), pedestrian zoom
                // and tilt, car tilt (its zoom is dynamic), locator preview zoom and tilt.
                Preferences.MetricsProvider camera = settings.getScreenMetrics();
                return new RoundedCornerConfig(camera.getMapViewerDefaultZoom(), camera.getPedestrianZoom(),
                        camera.getPedestrianTilt(), camera.getCarTilt(), camera.getLocatorViewerZoom(),
                        camera.getLocatorViewerTilt());
            }
            default:
                return new ConsoleTagger();
        }
    }
}
