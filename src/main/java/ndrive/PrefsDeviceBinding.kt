/*
 * The stored device binding LicenseManager binds a license to an external storage id with goes by
 * this name there; it is the DeviceBinding preference it is handed.
 */
package ndrive

typealias PrefsDeviceBinding = DeviceBinding
