/*
 * StatusPresenter's readiness flag from the navigation model's route observer state: ready while
 * the engine has a location (its GPS signal is not lost). (Guess: the first commit lost this mapper;
 * only its use in StatusPresenter is known.)
 */
package ndrive

object ReadinessMapper : Mapper<RouteObserverState, Boolean> {
    override fun apply(t: RouteObserverState): Boolean = t.hasLocation
}
