/*
 * The app's web API: one asynchronous request per endpoint (catalogue, purchases, sign-in,
 * reports, POI details and search, legal texts, latest version and so on), each answering with
 * the response body as text.
 */
package ndrive;

public interface ProductStore {

    listAssetEntry<String> countryByIp();

    listAssetEntry<String> updateSession();

    listAssetEntry<String> catalog();

    listAssetEntry<String> signIn();

    listAssetEntry<String> createPurchase();

    listAssetEntry<String> postReports();

    listAssetEntry<String> wdwSdk();

    listAssetEntry<String> restorePurchases();

    listAssetEntry<String> poiDetails(String poiId, boolean isDebug);

    listAssetEntry<String> generalTerms();

    listAssetEntry<String> privacyPolicy();

    listAssetEntry<String> reports(GeoPoint3 poi, long radius, String category);

    listAssetEntry<String> discoverCategories(String locale);

    listAssetEntry<String> files();

    listAssetEntry<String> supportArticlesStyle();

    listAssetEntry<String> firstProductOffers(CountryInfo country);

    listAssetEntry<String> eventPoi();

    listAssetEntry<String> latestVersion();

    listAssetEntry<String> purchases(Long revision);

    listAssetEntry<String> productOffer(long productOfferId);

    listAssetEntry<String> termsOfService();

    listAssetEntry<String> searchPoi(GeoPoint3 poi, int radius, boolean isDebug);
}
