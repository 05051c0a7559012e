/*
 * Contract for an object exposing a title string and a no-argument refresh method.
 */
package ndrive

interface NamedRefreshable {
  val title: String

  /** The device id is what this provider reports as its title (as AboutPresenter reads it). */
  fun getDeviceId(): String = title

  /** The device id under the name the device registration sends it as its identifier by. */
  fun get(): String = title

  /** The id of the signature this app is signed with; a license must list it (LicenseManager). */
  fun getSignatureId(): String
  fun refresh()
}
