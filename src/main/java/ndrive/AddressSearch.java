/*
 * The online address search: one of the sources the online search aggregator combines
 * (addressSearchProvider). Nothing calls a member on it yet.
 */
package ndrive;

public interface AddressSearch {
}
