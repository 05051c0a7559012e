/*
 * The resume-trip service (TripResumeHelper): refreshTrip starts keeping the current destination
 * and route choices while navigating, getResumeTrip gives the trip saved last, or null.
 */
package ndrive

interface TripListRepositoryBase {
    fun refreshTrip()

    fun getResumeTrip(): TripData?
}
