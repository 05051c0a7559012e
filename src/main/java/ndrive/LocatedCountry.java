/*
 * The country a location lookup answered with: its name and ISO 3166 alpha-3 code (TaggedOperations
 * COUNTRY_PARSER reads it from data.country). Country is the search record of a country.
 */
package ndrive;

public final class LocatedCountry {
    public final String name;
    public final String alpha3;

    public LocatedCountry(String name, String alpha3) {
        this.name = name;
        this.alpha3 = alpha3;
    }
}
