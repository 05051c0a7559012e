/*
 * Builds a new ServiceBundle on every get call from four inner providers: a data source, clock
 * format settings, a service provider and a product store. All four providers are queried before
 * the null check on the module, so their get calls run even when the module is missing. The bundle
 * is built only if that check passes.
 */
package ndrive;

import java.util.Objects;

public final class ProviderFactory5 implements Provider2 {
    public final AppModule module;
    public final Provider2<DataSource> dependencyOne;
    public final Provider2<ClockFormatSettings> dependencyTwo;
    public final Provider2<ServiceProvider3> dependencyThree;
    public final Provider2<ProductStore> dependencyFour;

    public ProviderFactory5(AppModule appModule, Provider2<DataSource> provider, Provider2<ClockFormatSettings> provider2, Provider2<ServiceProvider3> provider3, Provider2<ProductStore> provider4) {
        this.module = appModule;
        this.dependencyOne = provider;
        this.dependencyTwo = provider2;
        this.dependencyThree = provider3;
        this.dependencyFour = provider4;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.module;
        DataSource dataSource = this.dependencyOne.get();
        ClockFormatSettings clockFormatSettings = this.dependencyTwo.get();
        ServiceProvider3 serviceProvider = this.dependencyThree.get();
        ProductStore productStore = this.dependencyFour.get();
        Objects.requireNonNull(appModule);
        return new ServiceBundle(dataSource, clockFormatSettings, serviceProvider, productStore);
    }
}
