/*
 * The app's web API: one asynchronous request per endpoint (catalogue, purchases, sign-in,
 * reports, POI details and search, legal texts, latest version and so on), each answering with
 * the response body as text.
 */
package ndrive;

public interface ProductStore {

    Flowable<String> countryByIp();

    Flowable<String> updateSession();

    /**
     * updateSession under the name a road report starts from (DefaultReportScheduler.shouldReport):
     * the account's session the report is made in. A guess from the chain's shape.
     */
    default Flowable<String> observe() {
        return updateSession();
    }

    Flowable<String> catalog();

    Flowable<String> signIn();

    Flowable<String> createPurchase();

    Flowable<String> postReports();

    Flowable<String> wdwSdk();

    Flowable<String> restorePurchases();

    Flowable<String> poiDetails(String poiId, boolean isDebug);

    Flowable<String> generalTerms();

    Flowable<String> privacyPolicy();

    Flowable<String> reports(GeoPoint3 poi, long radius, String category);

    Flowable<String> discoverCategories(String locale);

    // discoverCategories under the name the connector configuration repository fetches it by.
    default Flowable<String> fetchConfig(String locale) {
        return discoverCategories(locale);
    }

    Flowable<String> files();

    Flowable<String> supportArticlesStyle();

    /** supportArticlesStyle under the name the help-centre repository fetches its article page style by. */
    default Flowable<String> fetch() {
        return supportArticlesStyle();
    }

    Flowable<String> firstProductOffers(CountryInfo country);

    Flowable<String> eventPoi();

    Flowable<String> latestVersion();

    Flowable<String> purchases(Long revision);

    Flowable<String> productOffer(long productOfferId);

    Flowable<String> termsOfService();

    Flowable<String> searchPoi(GeoPoint3 poi, int radius, boolean isDebug);
}
