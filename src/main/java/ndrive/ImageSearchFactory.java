/*
 * Provider of the online image search from HTTP client, search client and settings. Missing product: no
 * implementation.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class ImageSearchFactory implements Provider {
    public final AppModule module;
    public final Provider httpClient;
    public final Provider searchClient;
    public final Provider settings;

    public ImageSearchFactory(AppModule module, Provider httpClient, Provider searchClient, Provider settings) {
        this.module = module;
        this.httpClient = httpClient;
        this.searchClient = searchClient;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ImageSearchFactory");
    }
}
