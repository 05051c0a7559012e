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
	private val warnings: BehaviorSubject<Optional2<NearbySchoolWarning>> = BehaviorSubject.createDefault(Optional2.absent())

	override fun refresh() {
		MappedResult(source.getState(), Mapper<NavigationCallbacks, ItemStatistics> { it.getNavigationState() })
			.subscribe { routeState: ItemStatistics ->
				routeState.updateCounts(
					Collections.singletonMap(RoadSignType.SchoolZone, zoneId.toLong())
				)

				// guess: the warning shown is the closest one (WarningSelectors.closest is not in the code)
				routeState.items.mapWith { items -> Optional2.ofNullable<NearbySchoolWarning>(items.minByOrNull { it.distance }?.let(NearbySchoolWarningFactory::invoke)) }
					.listen { warnings.onNext(it) }
			}
	}

	override fun warnings() = warnings
}
