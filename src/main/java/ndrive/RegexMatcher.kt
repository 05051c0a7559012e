/*
 * Wraps a compiled regex: matches tests the whole input rather than a substring, and removeAll
 * deletes every match.
 */
package ndrive

import java.io.Serializable
import java.util.regex.Pattern

class RegexMatcher(regexExp: String) : Serializable {
    /**
     * Compiled once at construction; an invalid expression throws PatternSyntaxException here.
     */
    val pattern = Pattern.compile(regexExp)

    fun matches(urlStr: CharSequence): Boolean {
        return pattern.matcher(urlStr).matches()
    }

    fun removeAll(str: CharSequence): String {
        return pattern.matcher(str).replaceAll("")
    }

    /** removeAll under the name the code-entry field's input filter strips the typed text by. */
    fun removeMatches(str: CharSequence): String = removeAll(str)

    override fun toString(): String {
        return pattern.toString()
    }
}
