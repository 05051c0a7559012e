/*
 * Walks successive regex matches in input as a chain, with each node holding one match and its
 * range.
 */
package ndrive

import java.util.regex.Matcher

class RegexMatchIterator(val matcher: Matcher, val input: CharSequence) : Chainable {
    override fun next(): Chainable? {
        // An empty match advances by one so the search can move on.
        val nextIndex = matcher.end() + (if (matcher.end() == matcher.start()) 1 else 0)
        var result: RegexMatchIterator? = null
        // For example, an empty match at the end of input gives nextIndex of length + 1, which
        // ends the chain.
        if (nextIndex <= input.length) {
            // A fresh matcher keeps this node's matcher state unchanged.
            val nextMatcher = matcher.pattern().matcher(input)
            if (nextMatcher.find(nextIndex)) {
                result = RegexMatchIterator(nextMatcher, input)
            }
        }
        return result
    }
    /**
     * The range runs from the match start up to its end, with the end excluded.
     */
    override fun getDescriptor() = matcher.start() until matcher.end()
}
