/*
 * The place details of the GetPoiDetails command go by this name in the POI repository and the
 * search service; they are the ResolvedAddress that AddressSearchApi.resolveAddress delivers.
 */
package ndrive

typealias PoiDetails = ResolvedAddress
