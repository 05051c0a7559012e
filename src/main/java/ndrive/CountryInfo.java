/*
 * The country a first-product-offers request is made for (WebApiClient.firstProductOffers sends
 * its code as country_code).
 */
package ndrive;

public final class CountryInfo {
    public final String countryCode;

    public CountryInfo(String countryCode) {
        this.countryCode = countryCode;
    }
}
