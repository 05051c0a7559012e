/*
 * Resolves two class names once, when the object is first initialized. If the reflective lookup
 * throws, each falls back to a fixed name string. Only a is exposed.
 */
package ndrive

object vc4 {
  private val selfName = try {
    vc4::class.java.getCanonicalName()
  } catch (t: Throwable) {
    "kotlinx.coroutines.internal.StackTraceRecoveryKt"
  }
  val a: String? = try {
    Class.forName("ndrive.hu").getCanonicalName()
  } catch (t: Throwable) {
    "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
  }
}
