/*
 * The two pages a two-page pager shows, in order: MiscUtils.getItemAt gives PrimaryPage at
 * position 0 and SecondaryPage at position 1.
 */
package ndrive

sealed class PageType

object PrimaryPage : PageType()

object SecondaryPage : PageType()
