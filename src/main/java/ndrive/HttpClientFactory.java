/*
 * Provider of the HTTP client holder: one HttpClientHolder whose HTTP cache lives under the path
 * the storage service resolves for okhttp3. The account API, the image search, the safety camera
 * downloader, ads config and the Glide module take it. Each get builds a new instance; the module
 * is only checked for null, after the storage provider has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class HttpClientFactory implements Provider {
    public final AppModule module;
    public final Provider storageProvider;

    public HttpClientFactory(AppModule module, Provider storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        MapManager storage = (MapManager) storageProvider.get();
        Objects.requireNonNull(module);
        return new HttpClientHolder(storage);
    }
}
