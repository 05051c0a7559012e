/*
 * Feeds two streams into the attached StatusView while it is active: status text from the display
 * settings and a readiness flag from the navigation model. The text goes through StatusTextMapper.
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

    lateinit var messageBus: ModelProvider

    lateinit var model: NavigationController

    lateinit var settings: ResourceProvider

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // switchMap follows only the newest inner status stream and drops the earlier ones.
        val sd = settings.display().status().updates().asTask().switchMap { it }
        val mf = MappedStream(sd, StatusTextMapper)
        val v = { text: String? -> Pair(text, text != null) }
        subscribeStates(bindToLifecycle(MappedStream(mf, v).unique().forView())) { view: StatusView, pair: Pair<String?, Boolean> ->
            val text = pair.first
            val flag = pair.second
            if (text != null) {
                view.showText(text)
            }
            view.setFirstFlag(flag)
        }

        val sd2 = model.items()
        // ReadinessMapper turns the model's items into the second flag.
        subscribeStates(bindToLifecycle(MappedStream(sd2, ReadinessMapper).unique())) { view: StatusView, flag: Boolean ->
            view.setSecondFlag(flag)
        }
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
