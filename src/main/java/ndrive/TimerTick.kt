/*
 * Deletes through the repository using the current time in milliseconds as the argument, then
 * returns UNIT.
 */
package ndrive

class TimerTick(private val timer: RemoteRepository) {

    suspend fun run(): UnitValue {
        timer.deleteById(System.currentTimeMillis())
        return UnitValue.UNIT
    }
}
