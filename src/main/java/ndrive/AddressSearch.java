/*
 * The online address search: one of the sources the online search aggregator combines
 * (addressSearchProvider): the platform geocoder's search provider. The aggregator uses it as the
 * search provider (BasePager) it is; nothing calls a member of this type.
 */
package ndrive;

public interface AddressSearch {
}
