/*
 * Plain provider of the platform LocationManager, looked up from the context provider on every
 * get. DaggerAppComponent keeps it unwrapped and hands it only to the GPS location source, which
 * asks it which location providers are switched on.
 */
package ndrive;

import android.content.Context;
import android.location.LocationManager;

import java.util.Objects;
import javax.inject.Provider;

public final class LocationClientFactory implements Provider<LocationManager> {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public LocationClientFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final LocationManager get() {
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        // The string is the standard Context.LOCATION_SERVICE name.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        return Objects.requireNonNull(locationManager, "Cannot return null from a non-@Nullable @Provides method");
    }
}
