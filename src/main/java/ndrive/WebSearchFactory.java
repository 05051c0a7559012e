/*
 * Provider of the web search source of online search: a YelpSearchProvider built from the API
 * client and the search client, switched on and authorised by the settings' Yelp options (the
 * enabled flag and the API key). Each get builds a new instance; the module is only checked for
 * null, after the providers have been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class WebSearchFactory implements Provider {
    public final AppModule module;
    public final Provider apiClientProvider;
    public final Provider settingsProvider;
    public final Provider searchClientProvider;

    public WebSearchFactory(AppModule module, Provider apiClientProvider, Provider settingsProvider, Provider searchClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.settingsProvider = settingsProvider;
        this.searchClientProvider = searchClientProvider;
    }

    @Override
    public final Object get() {
        CoreServiceProvider apiClient = (CoreServiceProvider) apiClientProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        ConfigFetcher2 searchClient = (ConfigFetcher2) searchClientProvider.get();
        Objects.requireNonNull(module);
        Preferences.ToggleOptions yelp = settings.getAccountSettings();
        return new YelpSearchProvider(apiClient, searchClient, yelp.isYelpEnabled(), yelp.getYelpApiKey());
    }
}
