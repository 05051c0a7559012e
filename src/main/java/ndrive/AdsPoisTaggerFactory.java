/*
 * Provider of the ads-POI tagger from settings, user account, API client, lifecycle and remote config.
 * The tagger posts its stats reports to the user account's event-POI address (ProductStore.eventPoi,
 * the event_poi_url endpoint), sends them through the API client, names the device by the lifecycle
 * service's device id, and reports as its timeout the remote config's minimum POI display time.
 * The settings are not read. Each get builds a new instance; the module is only checked for null.
 */
package ndrive;

import com.sysator.common.services.tagging.AdsPoisTagger;
import java.util.Objects;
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
        ProductStore account = (ProductStore) userAccount.get();
        CoreServiceProvider api = (CoreServiceProvider) apiClient.get();
        NamedRefreshable device = (NamedRefreshable) appLifecycle.get();
        SessionManager config = (SessionManager) remoteConfig.get();
        Objects.requireNonNull(module);
        // Each report asks the account for the address again (it carries the user id).
        SourceProvider statsAddress = () -> ResultStream.toRx(ResultStream.from(account.eventPoi())).toFlowable();
        return new AdsPoisTagger(statsAddress, api, device, config.getPoisStats().minimumDisplayTime);
    }
}
