/*
 * Action that, when the controller holds a successful route and the map is ready, publishes a
 * Calculating state built from the same routing parameters. It then reads an Availability result
 * for the selected itinerary. If that result reports unavailable, it republishes the earlier
 * success state; otherwise Calculating remains the latest state.
 */
package ndrive

import kotlin.jvm.internal.Lambda as LambdaBase

class ProgressCheckAction(private val owner: RoutingController) :
    LambdaBase<Any?>(0),
    ZeroArgFunction {
    override fun invoke(): Any {
        val state = owner.location
        if (state is RoutingState.Success && owner.isMapReady) {
            val progressRoute = RoutingState.Calculating(state.routingParameters, 0f, 1)
            owner.routeStateSubject.onNext(progressRoute)
            val task = owner.selectedItinerary.host.observe(owner.itinerary)
            val single = SingleSourceObservable(task)
            val keyValueStoreAdapter = ClassKeyFactory(
                Availability::class.java
            )
            val availability = Pipeline(single, keyValueStoreAdapter).get() as Availability?
            if (availability != null && !availability.isAvailable()) {
                owner.routeStateSubject.onNext(state)
            }
        }
        // Returns UNIT on every path, including when no route or map is ready.
        return UnitValue.UNIT
    }
}
