/*
 * Provider of the ads-POI tagger from settings, user account, API client, lifecycle and remote config.
 * Missing piece: AdsPoisTagger takes a SourceProvider (exists nowhere) and a timeout whose source
 * among these providers is unknown.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class AdsPoisTaggerFactory implements Provider {
    public final AppModule module;
    public final Provider settings;
    public final Provider userAccount;
    public final Provider apiClient;
    public final Provider appLifecycle;
    public final Provider remoteConfig;

    public AdsPoisTaggerFactory(AppModule module, Provider settings, Provider userAccount, Provider apiClient, Provider appLifecycle, Provider remoteConfig) {
        this.module = module;
        this.settings = settings;
        this.userAccount = userAccount;
        this.apiClient = apiClient;
        this.appLifecycle = appLifecycle;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AdsPoisTaggerFactory");
    }
}
