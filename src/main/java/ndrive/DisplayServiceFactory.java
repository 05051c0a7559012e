/*
 * Provider of two bindings, chosen by kind: kind 0 builds the display service, an OrientationSensor
 * over the context and the SensorManager that the platform service factory gives; every other kind
 * builds the navigation settings from the settings and navigation services. Each get builds a new
 * instance; the module is only checked for null.
 */
package ndrive;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.Objects;
import javax.inject.Provider;

public final class DisplayServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final int kind;

    public DisplayServiceFactory(AppModule module, Provider provider1, Provider provider2, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) provider1.get();
                SensorManager sensorManager = (SensorManager) provider2.get();
                Objects.requireNonNull(module);
                return new OrientationSensor(context, sensorManager);
            }
            default: {
                Preferences settings = (Preferences) provider1.get();
                NavigationController navigation = (NavigationController) provider2.get();
                Objects.requireNonNull(module);
                return new NavigationSettings(settings, navigation);
            }
        }
    }
}
