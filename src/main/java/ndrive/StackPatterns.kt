/*
 * The volatile part CrashReporter cuts from a crash message so that the same crash reads alike.
 */
package ndrive

object StackPatterns {
    // guess: the volatile part is an object identity hash such as "@1a2b3c"; null when the
    // pattern can't be built.
    val messageRegex: kotlin.Lazy<Regex?> = lazy { runCatching { Regex("@[0-9a-fA-F]+") }.getOrNull() }
}
