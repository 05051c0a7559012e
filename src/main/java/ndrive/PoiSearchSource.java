/*
 * A POI search through the repository's API for one provider (SwitchAdapter's call kind 7, which no
 * caller builds, sends a request through it).
 */
package ndrive;

public final class PoiSearchSource {
    public final Repository repository;
    public final Object provider;

    public PoiSearchSource(Repository repository, Object provider) {
        this.repository = repository;
        this.provider = provider;
    }

    public interface Repository {
        ProviderApi forProvider(Object provider);
    }

    public static final class ProviderApi {
        public final SearchApi api;

        public ProviderApi(SearchApi api) {
            this.api = api;
        }
    }

    public interface SearchApi {
        ResultStream<?> search(RequestBuilder request);
    }
}
