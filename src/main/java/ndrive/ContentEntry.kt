/*
 * The entries LicenseManager.getSignature takes go by this name there; they are the NamePair items
 * of the LicenseService2 contract.
 */
package ndrive

typealias ContentEntry = NamePair
