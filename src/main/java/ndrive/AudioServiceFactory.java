/*
 * Provider of two bindings, chosen by kind. Kind 1 is the store startup step: an ActionChecker over
 * the offers service, the connectivity monitor, the ids of the product updates already shown in
 * the popup ("productUpdates.lastPopupUpdateIds", the schedulers' only DeviceBinding that holds a
 * list of offer ids, as ActionChecker splits it) and the updates screen it opens. Kind 0, the audio
 * service (the APK's assets, ApkAssetLoader, as the boot sequence reads it) from context, settings
 * and storage, fails loudly: the loader's Configuration parameter is a type that exists nowhere,
 * so which of settings/storage feeds it is not known. Each get builds a new instance; the module
 * is only checked for null, after the providers have been asked.
 */
package ndrive;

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
            default:
                // Missing product: kind 0 would be ApkAssetLoader(context, config: Configuration,
                // enabled), but Configuration exists nowhere and nothing reads it.
                throw new UnsupportedOperationException("AudioServiceFactory kind " + kind);
        }
    }
}
