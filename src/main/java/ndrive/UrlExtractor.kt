/*
 * Casts its argument to a Map.Entry and returns whether its string value is non-empty. Any
 * other argument type fails the cast.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

internal object UrlExtractor : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
    override fun invoke(o1: Any?): Any { val request = o1 as Map.Entry<*, *> // guess: the value of a map entry (Pair has no value)
        val url = request.value as String
        return MiscUtils.isNotEmpty(url)
    }
}
