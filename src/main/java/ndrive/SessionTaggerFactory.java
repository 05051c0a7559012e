/*
 * Provider of two bindings, chosen by kind: kind 0 builds the session tagger from the settings and
 * the app lifecycle service; every other kind builds the GPS location source, a LocationUpdater over
 * the LocationManager that the location client factory gives and the context. Each get builds a new
 * instance; the module is only checked for null.
 */
package ndrive;

import android.content.Context;
import android.location.LocationManager;

import java.util.Objects;
import javax.inject.Provider;

public final class SessionTaggerFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final int kind;

    public SessionTaggerFactory(AppModule module, Provider provider1, Provider provider2, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Preferences settings = (Preferences) provider1.get();
                NamedRefreshable appLifecycleService = (NamedRefreshable) provider2.get();
                Objects.requireNonNull(module);
                return new SessionTagger(settings, appLifecycleService);
            }
            default: {
                Context context = (Context) provider1.get();
                LocationManager locationManager = (LocationManager) provider2.get();
                Objects.requireNonNull(module);
                return new LocationUpdater(locationManager, context);
            }
        }
    }
}
