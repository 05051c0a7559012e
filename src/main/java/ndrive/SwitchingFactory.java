/*
 * Provider whose index picks what get() builds: 0 creates a ConfiguredService from the provider's
 * ServiceConfig, and any other value creates a ConfiguredDataSource from a DataSourceConfig. Each
 * call builds a new instance, and the module is only null-checked, after the provider has been
 * queried.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class SwitchingFactory implements Provider {
    public final int index;
    public final AppModule module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                AppModule module = this.module;
                // The provider must yield the type this index expects, or the cast throws
                // ClassCastException.
                ServiceConfig config = (ServiceConfig) this.provider.get();
                Objects.requireNonNull(module);
                return new ConfiguredService(config);
            }
            default: {
                AppModule module = this.module;
                DataSourceConfig config = (DataSourceConfig) this.provider.get();
                Objects.requireNonNull(module);
                return new ConfiguredDataSource(config);
            }
        }
    }

    public SwitchingFactory(AppModule appModule, Provider provider, int i) {
        this.index = i;
        this.module = appModule;
        this.provider = provider;
    }
}
