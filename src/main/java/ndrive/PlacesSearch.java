/*
 * The online places search: one of the sources the online search aggregator combines
 * (placesSearchProvider, PlacesSearchFactory kind 0): the Foursquare venue provider. The
 * aggregator uses it as the search provider (BasePager) it is; nothing calls a member of this type.
 */
package ndrive;

public interface PlacesSearch {
}
