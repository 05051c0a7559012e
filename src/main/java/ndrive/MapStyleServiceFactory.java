/*
 * Provider of two bindings, chosen by kind: kind 0 builds the map style service, a GlRenderer2 over
 * the map service (the settings provider is not read); every other kind builds the image search
 * adapter, an OnlinePoiSearch over the image search source that is ready only while the Yext
 * online search is enabled in the settings. Each get builds a new instance; the module is only
 * checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class MapStyleServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final int kind;

    public MapStyleServiceFactory(AppModule module, Provider provider1, Provider provider2, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                MapView2 mapService = (MapView2) provider2.get();
                Objects.requireNonNull(module);
                return new GlRenderer2(mapService);
            }
            default: {
                Preferences settings = (Preferences) provider1.get();
                ItemSource3 imageSearch = (ItemSource3) provider2.get(); // SuggestionSource is a Kotlin typealias of ItemSource3
                Objects.requireNonNull(module);
                return new OnlinePoiSearch(settings.getUnitSettings().isYextEnabled(), imageSearch);
            }
        }
    }
}
