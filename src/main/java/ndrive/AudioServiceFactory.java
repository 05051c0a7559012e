/*
 * Provider of two bindings, chosen by kind. Kind 1 is the store startup step: an ActionChecker over
 * the offers service, the connectivity monitor, the ids of the product updates already shown in
 * the popup ("productUpdates.lastPopupUpdateIds", the schedulers' only DeviceBinding that holds a
 * list of offer ids, as ActionChecker splits it) and the updates screen it opens. Kind 0, the audio
 * service (the APK's assets, ApkAssetLoader, as the boot sequence reads it) from context, settings
 * and storage: the loader's Configuration is the settings, and it is enabled when the map settings
 * bundle the maps in the APK; the storage is not read. Each get builds a new instance; the module
 * is only checked for null, after the providers have been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class AudioServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final int kind;

    public AudioServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1: {
                StoreApi offersService = (StoreApi) provider1.get();
                SettingsProvider rxSchedulers = (SettingsProvider) provider2.get();
                ConnectivityProvider connectivityMonitor = (ConnectivityProvider) provider3.get();
                Objects.requireNonNull(module);
                return new ActionChecker(offersService, connectivityMonitor,
                        rxSchedulers.getProductUpdates().getLastPopupUpdateIds(), UpdatesFragment.class);
            }
            default: {
                Context context = (Context) provider1.get();
                Preferences settings = (Preferences) provider2.get();
                Objects.requireNonNull(module);
                return new ApkAssetLoader(context, settings, settings.getMapSettings().isBundleInApk());
            }
        }
    }
}
