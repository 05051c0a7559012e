/*
 * The component's search client (searchClientProvider, a ConfigFetcher2), built by ProviderFactory5
 * from the online search service, the clock-format settings, the API client and the user account.
 * How it loads the search settings is not in the first commit: that call fails. The identifier the
 * online places providers ask for is the locale their URLs carry (guess: the device's locale, as
 * language_COUNTRY, the form Yelp's locale parameter takes).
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
        return Flowable.just(java.util.Locale.getDefault().toString()); // guess: the locale, whatever the provider
    }

    @Override
    public Flowable<DiscoverSearchConfig> loadSettings(GeoPoint3 settings) {
        throw new UnsupportedOperationException("search client: not in the first commit");
    }
}
