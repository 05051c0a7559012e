/*
 * The optional value LicenseManager reads from the licensing service goes by this name there; it
 * is Optional2, as LicensingService2.observeState and LicenseService2.observeStatus declare it.
 */
package ndrive

typealias OptionalResult<T> = Optional2<T>
