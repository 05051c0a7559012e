/*
 * Logs a received Throwable through the owner's logger, then returns the unit value.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class UpdateErrorHandler(private val owner: GpsLocationService) : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    val throwable = p1 as Throwable
    owner.logger.d(throwable, "Error listening to updates")
    return UnitValue.UNIT
  }
}
