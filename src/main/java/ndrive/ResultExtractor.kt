/*
 * Pulls value out of a map entry (Map.Entry); any other input, including null, fails the cast and
 * throws.
 */
package ndrive

import kotlin.jvm.internal.Lambda as LambdaBase

object ResultExtractor : LambdaBase<Any?>(1), UnaryFunction<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return (obj as Map.Entry<*, *>).value
    }
}
