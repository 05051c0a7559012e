/*
 * Provider that builds a new TrailManager, the safety camera database, on each get from the
 * context, storage, the map and the cor3 session. The module is only checked for null.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class SafetyCamerasDatabaseFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public SafetyCamerasDatabaseFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        Context context = (Context) provider1.get();
        StorageState storageState = (StorageState) provider2.get();
        MapView2 mapView2 = (MapView2) provider3.get();
        PoiStore poiStore = ((MapServices) provider4.get()).poiStore();
        Objects.requireNonNull(module);
        return new TrailManager(context, storageState, mapView2, poiStore);
    }
}
