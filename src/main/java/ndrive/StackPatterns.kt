/*
 * Patterns for the parts of crash messages that change from run to run, so that CrashReporter can
 * cut them out; a pattern is null when it is unavailable.
 */
package ndrive

object StackPatterns {
    // The volatile-part pattern itself is not in the first commit, so it is unavailable and
    // CrashReporter cuts nothing.
    val messageRegex: kotlin.Lazy<Regex?> = lazyOf(null)
}
