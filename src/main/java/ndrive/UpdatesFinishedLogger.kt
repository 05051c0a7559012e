/*
 * Logs through the owner's logger that the updates stream finished unexpectedly, then returns
 * Unit.
 */
package ndrive

class UpdatesFinishedLogger(val owner: GpsLocationService) : AbstractFunction(0), Supplier0 {
    override fun invoke(): Any {
        owner.logger.log("Updates observable finished unexpectedly")
        return Unit
    }
}
