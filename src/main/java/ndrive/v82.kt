/*
 * Abstract Serializable base that stores a fixed arity for hl1 and delegates toString to an3.a.a.
 */
package ndrive

import java.io.Serializable

abstract class v82<R>(override val arity: Int) : kotlin.jvm.internal.FunctionBase<R>, Serializable {
  override fun toString(): String {
    return kotlin.jvm.internal.Reflection.renderLambdaToString(this)
  }
}
