/*
 * Feeds two streams into the attached StatusView while it is active: status text from the route
 * state's speed limit and a readiness flag from the navigation model. The text goes through StatusTextMapper.
 * Non-null text is shown and sets the first flag. Null text leaves the shown text unchanged and
 * clears the flag.
 */
package ndrive

import android.os.Bundle

class StatusPresenter : BasePresenter<StatusPresenter.StatusView>() {
    interface StatusView {
        fun setFirstFlag(z: Boolean)

        fun setSecondFlag(z: Boolean)

        fun showText(str: String)
    }

    lateinit var messageBus: NumberFormatter

    lateinit var model: NavigationController

    lateinit var settings: ResourceProvider

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The current road's speed limit from the engine's route state (metres per second, as the
        // speedometer reads it) in the units setting's speed unit; no known limit gives an empty value.
        val sd = model.getItems().map(Mapper<RouteObserverState, String> { s -> s.speedLimit?.let { messageBus.toUnitValue(it).value } ?: "" })
        val v = Mapper<String, Pair<String?, Boolean>> { val text = StatusTextMapper.apply(it); Pair(text, text != null) }
        subscribeStates(bindToLifecycle(sd.map(v).distinctUntilChanged())) { view: StatusView, pair: Pair<String?, Boolean> ->
            val text = pair.first
            val flag = pair.second
            if (text != null) {
                view.showText(text)
            }
            view.setFirstFlag(flag)
        }

        val sd2 = model.getItems()
        // ReadinessMapper turns the model's items into the second flag.
        subscribeStates(bindToLifecycle(sd2.map(ReadinessMapper).distinctUntilChanged())) { view: StatusView, flag: Boolean ->
            view.setSecondFlag(flag)
        }
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
