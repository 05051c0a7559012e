/*
 * Text looked up by key from the app's hidden string table (StringLookup); nothing is decoded here.
 */
package ndrive

object ResourceStrings {
    fun lookup(key: String): String = StringLookup.lookupString(key)
}
