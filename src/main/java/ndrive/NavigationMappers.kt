/*
 * Mappers over route observer states. navigationState: whether guidance is running, taken as the
 * state naming a route instruction (a guess: the WDW presenter only compares successive values).
 */
package ndrive

object NavigationMappers {
    @JvmField
    val navigationState = Mapper<RouteObserverState, Boolean> { it.lastRouteInstructionId != null }
}
