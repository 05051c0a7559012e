/*
 * Presenter of the wrong-way-driver warning dialog (WdwDialogFragment, which names it
 * WdwListPresenter). The component gives it only the WDW service, which the dialog uses through
 * wdwManager: the chosen feedback is sent for the warning's id, and the service is told when the
 * dialog goes away. It delivers nothing to a view.
 */
package ndrive

import javax.inject.Inject

/** The name the warning dialog gives its presenter. */
typealias WdwListPresenter = WdwStatusPresenter

class WdwStatusPresenter : BasePresenter<Any>() {

    @Inject
    lateinit var wdwService: ItemListView

    /** The WDW service under the name the warning dialog reads it by. */
    val wdwManager: ItemListView
        get() = wdwService
}
