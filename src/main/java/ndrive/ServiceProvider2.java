package ndrive;

/**
 * Creates a {@link NativeAdHolder2} from the values of its three providers.
 */
public final class ServiceProvider2 implements Provider4 {

    public final Provider2<String> keyProvider;
    public final Provider2<UpdateCoordinator> coordinatorProvider;
    public final Provider2<AdConfig> configProvider;

    public ServiceProvider2(Provider2<String> keyProvider,
                            Provider2<UpdateCoordinator> coordinatorProvider,
                            Provider2<AdConfig> configProvider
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
