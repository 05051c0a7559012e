/*
 * Holds the discover search configuration of the connectors (which search sources and categories
 * apply to each locale): configRelay keeps the latest configuration, and a stale one (for another
 * locale) is fetched again from the web API's discover categories document for the current
 * locale key.
 */
package ndrive;

public final class ConnectorConfigRepository {
    public final LocaleProvider localeProvider;
    public final ProductStore api;
    public final BehaviorRelay<ConnectorSearchConfig> configRelay = BehaviorRelay.create();

    public ConnectorConfigRepository(LocaleProvider localeProvider, ProductStore api) {
        this.localeProvider = localeProvider;
        this.api = api;
    }
}
