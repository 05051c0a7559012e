/*
 * Logs through the owner's logger that the updates stream finished unexpectedly, then returns
 * Unit.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class UpdatesFinishedLogger(val owner: GpsLocationService) : AbstractFunction<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke(): Any {
        owner.logger.log("Updates observable finished unexpectedly")
        return Unit
    }
}
