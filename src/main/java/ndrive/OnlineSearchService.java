/*
 * The online search service the component shares (onlineSearchServiceProvider): SettingsServiceFactory
 * kind 1 builds it from the offline search service (cor3 search); ProviderFactory5 hands it to the
 * search client (ServiceBundle). No caller reads a member of it yet, so it holds only what it is
 * built from. (ProviderFactory5 called it DataSource, a name ndrive's byte-stream data source
 * copy, SplitDataSource, also uses.)
 */
package ndrive;

public final class OnlineSearchService {
    public final PlaceSearchService placeSearchService;

    public OnlineSearchService(PlaceSearchService placeSearchService) {
        this.placeSearchService = placeSearchService;
    }
}
