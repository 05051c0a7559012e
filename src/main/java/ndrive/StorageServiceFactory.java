/*
 * Provider of the storage service: an AppEnvironment built from the context and three values of
 * the settings: the launch label (the name of the old data folder to migrate), the forced products
 * path (the optional base directory for products) and the bundle-in-APK flag, which keeps the
 * storage root and the activation code in the internal files directory. Each get builds a new
 * instance; the module is only checked for null, after the providers have been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class StorageServiceFactory implements Provider {
    public final AppModule module;
    public final Provider contextProvider;
    public final Provider settingsProvider;

    public StorageServiceFactory(AppModule module, Provider contextProvider, Provider settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        Objects.requireNonNull(module);
        Preferences.DisplayFlags storage = settings.getMapSettings();
        return new AppEnvironment(context, settings.getNotificationSettings().getLaunchLabel(), storage.getForceProductsPath(), storage.isBundleInApk());
    }
}
