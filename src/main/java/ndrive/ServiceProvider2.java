package ndrive;

import javax.inject.Provider;

/**
 * Creates a {@link NativeAdHolder2} from the values of its three providers.
 */
public final class ServiceProvider2 implements Provider4 {

    public final Provider<String> keyProvider;
    public final Provider<UpdateCoordinator> coordinatorProvider;
    public final Provider<AdConfig> configProvider;

    public ServiceProvider2(Provider<String> keyProvider,
                            Provider<UpdateCoordinator> coordinatorProvider,
                            Provider<AdConfig> configProvider
    ) {
        this.keyProvider = keyProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new NativeAdHolder2(keyProvider.get(), coordinatorProvider.get(), configProvider.get());
    }

}
