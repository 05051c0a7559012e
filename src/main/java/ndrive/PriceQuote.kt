/*
 * The aggregate LicenseManager.queryPrices builds goes by this name there; it is the
 * InstallationInfo of the LicenseService2 contract.
 */
package ndrive

typealias PriceQuote = InstallationInfo
