/*
 * Provider that builds a new ApiClient, the API client, on each get from the connectivity monitor
 * and the HTTP client. The module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class ApiClientFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;

    public ApiClientFactory(AppModule module, Provider provider1, Provider provider2) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        ConnectivityProvider connectivity = (ConnectivityProvider) provider1.get();
        HttpClientHolder httpClient = (HttpClientHolder) provider2.get();
        Objects.requireNonNull(module);
        return new ApiClient(connectivity, httpClient);
    }
}
