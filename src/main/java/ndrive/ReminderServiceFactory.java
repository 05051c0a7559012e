/*
 * Provider that builds a new BatchPushModule on each get from the application, settings, tagging,
 * offers, location, notification channels and updates. The module is only checked for null.
 */
package ndrive;

import android.app.Application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * A raw Provider, so callers receive an Object and must cast it to BatchPushModule; nothing here
 * caches the module between calls.
 */
public final class ReminderServiceFactory implements Provider {
    public final AppModule module;
    /**
     * Order matters: provider1 to provider7 must supply the application, preferences, connectivity
     * listener, store API, navigation state, notification controller and update repository,
     * because get casts each result in that order and a mismatch throws ClassCastException.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;

    public ReminderServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, so those providers' own scoping decides whether
        // modules share dependencies.
        Application application = (Application) provider1.get();
        Preferences appSettings = (Preferences) provider2.get();
        ConnectivityListener connectivityListener = (ConnectivityListener) provider3.get();
        StoreApi storeApi = (StoreApi) provider4.get();
        NavigationState navigationState = (NavigationState) provider5.get();
        NotificationController notificationController = (NotificationController) provider6.get();
        UpdateRepository updateRepository = (UpdateRepository) provider7.get();
        // This check runs only after all seven providers were queried, so a null module still
        // triggers their work before the NullPointerException.
        Objects.requireNonNull(module);
        return new BatchPushModule(application, appSettings, connectivityListener, storeApi, navigationState, notificationController, updateRepository);
    }
}
