/*
 * Presenter of the wrong-way-driver button (WdwButtonFragment). The component gives it the WDW
 * service; the button is shown while a warning is active (any state but NO_WARNING), as the map
 * lock presenter shows its warning, and a tap opens that warning's dialog through wdwManager.
 */
package ndrive

import android.os.Bundle
import javax.inject.Inject

class WdwPresenter : BasePresenter<WdwPresenter.View>() {

    @Inject
    lateinit var wdwService: ItemListView

    /** The WDW service under the name the button reads it by. */
    fun wdwManager(): ItemListView = wdwService

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        subscribeStates(bindToLifecycle(wdwService.observeItems())) { view, warning ->
            view.setVisible(warning != WdwEventType.NO_WARNING)
        }
    }

    interface View {
        fun setVisible(visible: Boolean)

        fun setIconRes(drawable: Int)
    }
}
