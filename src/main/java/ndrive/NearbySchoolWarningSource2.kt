/*
 * Produces nearby school warnings from the current route state. refresh reads the route state
 * once, records zoneId as the school zone count, and listens to the closest warning item mapped
 * into a NearbySchoolWarning. warnings exposes the subject that holds the latest value.
 */
package ndrive

import com.sysator.common.services.warnings.NearbySchoolWarning
import java.util.Collections

class NearbySchoolWarningSource2(
	private val source: NavigationController,
	private val zoneId: Int
) : NearbySchoolWarningSource {

	// Latest warning, starting out empty
	private val warnings: BehaviorSubject<Optional2<NearbySchoolWarning>> = BehaviorSubject.createDefault(Absent.INSTANCE)

	override fun refresh() {
		MappedResult(source.getState(), RouteSelectors.current)
			.subscribeSingleNext { routeState: RouteState ->
				routeState.updateCounts(
					Collections.singletonMap(RoadSignType.SchoolZone, zoneId.toLong())
				)

				mapWith(
					routeState.items().mapValue(WarningSelectors.closest),
					NearbySchoolWarningFactory.INSTANCE
				).listen(SchoolWarningConsumer(this@NearbySchoolWarningSource2, 1))
			}
	}

	override fun warnings() = warnings
}
