/*
 * Provider of the safety cameras downloader: each get builds a new SafetyCamerasDownloader from the
 * HTTP client and the app settings; the module is only checked for null, after both providers have
 * been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class SafetyCamerasDownloaderFactory implements Provider {
    public final AppModule module;
    public final Provider httpClientProvider;
    public final Provider settingsProvider;

    public SafetyCamerasDownloaderFactory(AppModule module, Provider httpClientProvider, Provider settingsProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        HttpClientHolder httpClient = (HttpClientHolder) httpClientProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        Objects.requireNonNull(module);
        return new SafetyCamerasDownloader(httpClient, settings);
    }
}
