/*
 * The license services' name for an offer's DownloadInfo (LicenseManager.getPriceInfo overrides
 * LicenseService2.getPriceInfo with DownloadInfo).
 */
package ndrive

typealias PriceInfo = DownloadInfo
