/*
 * Contract for an object exposing a title string and a no-argument refresh method.
 */
package ndrive

interface NamedRefreshable {
  val title: String
  fun refresh()
}
