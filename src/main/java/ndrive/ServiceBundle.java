/*
 * The component's search client (searchClientProvider, a ConfigFetcher2), built by ProviderFactory5
 * from the online search service, the clock-format settings, the API client and the user account.
 * How it loads the search identifier and settings is not in the first commit: both calls fail.
 */
package ndrive;

public final class ServiceBundle implements ConfigFetcher2 {
    public final OnlineSearchService onlineSearchService;
    public final ClockFormatSettings clockFormatSettings;
    public final CoreServiceProvider apiClient;
    public final ProductStore userAccount;

    public ServiceBundle(OnlineSearchService onlineSearchService, ClockFormatSettings clockFormatSettings, CoreServiceProvider apiClient, ProductStore userAccount) {
        this.onlineSearchService = onlineSearchService;
        this.clockFormatSettings = clockFormatSettings;
        this.apiClient = apiClient;
        this.userAccount = userAccount;
    }

    @Override
    public Flowable<String> loadIdentifier(ScheduleProvider query) {
        throw new UnsupportedOperationException("search client: not in the first commit");
    }

    @Override
    public Flowable<DiscoverSearchConfig> loadSettings(GeoPoint3 settings) {
        throw new UnsupportedOperationException("search client: not in the first commit");
    }
}
