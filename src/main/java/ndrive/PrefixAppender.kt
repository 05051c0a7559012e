/*
 * Casts its argument to String and puts the prefix field in front of it.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class PrefixAppender : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
    val prefix = ""
    override fun invoke(name: Any?): Any? = prefix + (name as String)

}
