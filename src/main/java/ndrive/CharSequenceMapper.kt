/*
 * A function that maps an index range to the matching part of the held sequence through
 * substring.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction
import kotlin.ranges.IntRange as IndexRange

class CharSequenceMapper(val sequence: CharSequence): AbstractFunction<Any?>(1), UnaryFunction<IndexRange, Any?> {
    override fun invoke(interval: IndexRange): Any? = sequence.substring(interval)
}
