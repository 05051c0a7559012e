/*
 * Casts its argument to Pair and returns whether its string value is non-empty. Any
 * other argument type fails the cast.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

internal object UrlExtractor : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
    override fun invoke(o1: Any?): Any { val request = o1 as Pair<*, *>
        val url = request.value as String
        return MiscUtils.isNotEmpty(url)
    }
}
