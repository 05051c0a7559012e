/*
 * Looked-up strings under the name CrashReporter reads them by (the lookup is StringLookup's).
 */
package ndrive

object ResourceStrings {
    fun lookup(key: String): String = StringLookup.lookupString(key)
}
