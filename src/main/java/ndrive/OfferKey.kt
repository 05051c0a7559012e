/*
 * The store entry LicenseManager.fetchOffer resolves goes by this name there; it is the AppInfo of
 * the LicenseService2 contract, whose appId is the licensing offer id.
 */
package ndrive

typealias OfferKey = AppInfo
