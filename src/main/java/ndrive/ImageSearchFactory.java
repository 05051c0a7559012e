/*
 * Provider of the online image search from HTTP client, search client and settings: a
 * YextImageSearch over the HTTP client and the settings' Yext section. The search client is not
 * read. Each get builds a new instance; the module is only checked for null, after the providers
 * have been asked.
 */
package ndrive;

import java.util.Objects;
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
        HttpClientHolder client = (HttpClientHolder) httpClient.get();
        Preferences preferences = (Preferences) settings.get();
        Objects.requireNonNull(module);
        return new YextImageSearch(client, preferences.getUnitSettings());
    }
}
