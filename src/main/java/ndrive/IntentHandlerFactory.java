/*
 * Builds the app's screen navigator (the intentHandler every fragment and the startup flow are
 * given): AutomotiveScreenNavigator when the build runs as the car app (the resource
 * moca_automotive_enabled, the switch ResourceAppConfig reads for automotive), AppNavigator on the
 * phone. Both get the fragment navigator, the tagging service and the app event bus.
 */
package ndrive;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.Objects;
import javax.inject.Provider;

public final class IntentHandlerFactory implements Provider {
    public final AppModule module;
    public final Provider fragmentNavigatorProvider;
    public final Provider taggingServiceProvider;
    public final Provider appEventBusProvider;

    public IntentHandlerFactory(AppModule module, Provider fragmentNavigatorProvider, Provider taggingServiceProvider, Provider appEventBusProvider) {
        this.module = module;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.taggingServiceProvider = taggingServiceProvider;
        this.appEventBusProvider = appEventBusProvider;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        FragmentNavigator fragmentNavigator = (FragmentNavigator) fragmentNavigatorProvider.get();
        ConnectivityListener taggingService = (ConnectivityListener) taggingServiceProvider.get();
        CursorReader appEventBus = (CursorReader) appEventBusProvider.get();
        if (module.application.getResources().getBoolean(R.bool.moca_automotive_enabled)) {
            return new AutomotiveScreenNavigator(fragmentNavigator, taggingService, appEventBus);
        }
        return new AppNavigator(fragmentNavigator, taggingService, appEventBus);
    }
}
