/*
 * The online places search: one of the sources the online search aggregator combines
 * (placesSearchProvider, PlacesSearchFactory kind 0). Nothing calls a member on it yet.
 */
package ndrive;

public interface PlacesSearch {
}
