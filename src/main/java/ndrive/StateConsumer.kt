/*
 * Consumers chosen by kind. Kind 3 (ScreenBrightnessController): a location fix or navigation
 * state that passed the controller's filters arrived, so the brightness is applied again (as
 * ActivityConsumer kind 3 does for activity changes). Kind 4 (MonitoringPresenter): whether WDW
 * monitoring is active, pushed into monitoringActiveState.
 */
package ndrive

class StateConsumer(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            3 -> (target as ScreenBrightnessController).applyBrightness()
            4 -> (target as MonitoringPresenter).monitoringActiveState.onNext(value as Boolean)
            else -> throw IllegalStateException("StateConsumer kind $kind has no case")
        }
    }
}
