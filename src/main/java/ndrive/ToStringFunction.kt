/*
 * Returns its argument cast to String; null or non-String arguments throw.
 */
package ndrive

object ToStringFunction : AbstractFunction(1), UnaryFunction {
  override fun invoke(p1: Any?): Any {
    return p1 as String
  }
}
