/*
 * Casts its argument to SignpostData and returns its col; any other argument fails the cast.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

object ValueExtractor : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val data = value as SignpostInfo.SignpostData
        return data.col
    }
}
