/*
 * Returns its argument cast to String; null or non-String arguments throw.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

object ToStringFunction : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    return p1 as String
  }
}
