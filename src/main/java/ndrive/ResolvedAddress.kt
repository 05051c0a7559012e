/*
 * The details the COR3 search engine returns for one place id (its GetPoiDetails command), as
 * AddressSearchApi.resolveAddress delivers them.
 */
package ndrive

interface ResolvedAddress
