/*
 * Where a recorded deep link came from.
 */
package ndrive

sealed class LinkSource

object PrimaryLinkSource : LinkSource()

object SecondaryLinkSource : LinkSource()
