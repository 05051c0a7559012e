/*
 * Builds a new ServiceBundle on every get call from four inner providers: a data source, clock
 * format settings, a service provider and a product store. All four providers are queried before
 * the null check on the module, so their get calls run even when the module is missing. The bundle
 * is built only if that check passes.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class ProviderFactory5 implements Provider {
    public final AppModule module;
    public final Provider<OnlineSearchService> dependencyOne;
    public final Provider<ClockFormatSettings> dependencyTwo;
    public final Provider<CoreServiceProvider> dependencyThree;
    public final Provider<ProductStore> dependencyFour;

    public ProviderFactory5(AppModule appModule, Provider<OnlineSearchService> provider, Provider<ClockFormatSettings> provider2, Provider<CoreServiceProvider> provider3, Provider<ProductStore> provider4) {
        this.module = appModule;
        this.dependencyOne = provider;
        this.dependencyTwo = provider2;
        this.dependencyThree = provider3;
        this.dependencyFour = provider4;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.module;
        OnlineSearchService dataSource = this.dependencyOne.get();
        ClockFormatSettings clockFormatSettings = this.dependencyTwo.get();
        CoreServiceProvider serviceProvider = this.dependencyThree.get();
        ProductStore productStore = this.dependencyFour.get();
        Objects.requireNonNull(appModule);
        return new ServiceBundle(dataSource, clockFormatSettings, serviceProvider, productStore);
    }
}
