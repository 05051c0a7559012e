/*
 * Casts its argument to BooleanRequest and returns whether its string value is non-empty. Any
 * other argument type fails the cast.
 */
package ndrive

internal object UrlExtractor : AbstractFunction(1), UnaryFunction {
    override fun invoke(o1: Any?): Any { val request = o1 as BooleanRequest
        val url = request.value as String
        return MiscUtils.isNotEmpty(url)
    }
}
