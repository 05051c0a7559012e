/*
 * Kind-number mapper of the trip list repository. Kind 3: one roadbook entry of the route model
 * becomes the roadbook row shown: its maneuver text as the voice prompter words it (PoiManager.
 * observe, waited for here: the repository maps on its own scheduler), the maneuver from the
 * instruction name (ManeuverType.valueOf, as RouteUpdateParser reads it) and turn number, a car
 * row unless the current route is a pedestrian one, missing numbers as 0 and no checkpoint.
 */
package ndrive

class TripEntryMapper(private val repository: TripListRepository, private val kind: Int) :
    Mapper<RoadbookEntry, RoadbookEntry2> {

    override fun apply(t: RoadbookEntry): RoadbookEntry2 = when (kind) {
        3 -> RoadbookEntry2(
            repository.dispatcher.observe(t).blockingGet(),
            !repository.eventBus.getCurrentRoute().isPedestrian,
            t.routeInstructionId,
            t.distance ?: 0f,
            t.time ?: 0f,
            t.exitNumber,
            t.destinationStreetName,
            Maneuver(ManeuverType.valueOf(t.instruction), t.turnNumber),
            t.toll,
            t.motorway,
            t.ferry,
            t.trafficDelay ?: 0f,
            t.trafficDistance ?: 0f,
            t.towards,
            t.trafficSeverity,
            null
        )
        else -> throw IllegalArgumentException("kind $kind")
    }
}
