/*
 * The ads configuration service the component shares (adsConfigServiceProvider):
 * AdsConfigServiceFactory kind 0 builds it from the HTTP client, the user account and the
 * schedulers; the ads POIs service receives it. No caller reads a member of it yet, so it holds only
 * what it is built from.
 */
package ndrive;

public final class AdsConfigService {
    public final HttpClientHolder httpClient;
    public final ProductStore userAccount;
    public final SettingsProvider schedulers;

    public AdsConfigService(HttpClientHolder httpClient, ProductStore userAccount, SettingsProvider schedulers) {
        this.httpClient = httpClient;
        this.userAccount = userAccount;
        this.schedulers = schedulers;
    }
}
