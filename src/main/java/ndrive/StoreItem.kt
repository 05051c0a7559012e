/*
 * The store offer LicenseManager hands out (store entry plus licensing offer) goes by this name
 * there; it is the CombinedOffer of the LicenseService2 contract it implements.
 */
package ndrive

typealias StoreItem = CombinedOffer
