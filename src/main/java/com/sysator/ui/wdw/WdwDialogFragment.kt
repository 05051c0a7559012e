/*
 * Shows a dialog for a wrong-way driver event; its arguments carry an event type and an optional
 * id. The type picks both the layout and the screen id, and unsupported types throw. When an id is
 * present, a feedback section offers confirm and reject as mutually exclusive choices. Both
 * choices are @State fields, so they survive recreation and onViewCreated applies them to the
 * views again. On dismissal the chosen feedback, if any, is sent for the id, then the manager is
 * notified and the dialog closes.
 */
package com.sysator.ui.wdw

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import butterknife.OnClick
import butterknife.Optional
import com.evernote.android.state.State
import com.sysator.oimapas.R
import ndrive.PresenterFragment
import ndrive.ScreenId
import ndrive.RequiresPresenter
import ndrive.WdwEventType
import ndrive.WdwListPresenter

@RequiresPresenter(WdwListPresenter::class)
class WdwDialogFragment : PresenterFragment<WdwListPresenter>() {

    companion object {

        /**
         * ARG_WDW_ID holds an optional string id. ARG_WDW_EVENT holds a serialized WdwEventType,
         * which must be present.
         */
        private const val ARG_WDW_ID = "wdwId"
        private const val ARG_WDW_EVENT = "wdwEvent"

    }

    /**
     * Null when the chosen layout has no feedback buttons, in which case updates to the views are
     * skipped.
     */
    var confirmContainer: ViewGroup? = null
    var rejectContainer: ViewGroup? = null

    /**
     * updateSelection never leaves both true. Both stay false until the user picks one.
     */
    @State
    var confirmSelected: Boolean = false
    @State
    var rejectSelected: Boolean = false

    override fun getLayoutResId(): Int {
        // NEARBY_SPEEDING and CROWD_SOURCE share one layout, and any other type throws.
        val warningType = requireArguments().getSerializable(ARG_WDW_EVENT) as WdwEventType
        return when (warningType) {
            WdwEventType.SPEEDING -> R.layout.wdw_iamwwd_dialog_fragment
            WdwEventType.SPEED_DECREASED -> R.layout.wdw_iamwwd_stopped_dialog_fragment
            WdwEventType.NEARBY_SPEEDING,
            WdwEventType.CROWD_SOURCE ->
                R.layout.wdw_nearby_dialog_fragment
            else -> throw Exception("Unexpected Warning Type. The warning Type was ${warningType.name}")
        }
    }

    override fun getNavigationItem(): ScreenId {
        val warningType = requireArguments().getSerializable(ARG_WDW_EVENT) as WdwEventType
        return when (warningType) {
            WdwEventType.SPEEDING -> ScreenId.WDW_IAM_WRONG_WAY_DRIVER
            WdwEventType.SPEED_DECREASED -> ScreenId.WDW_FOLLOW_THESE_STEPS
            WdwEventType.NEARBY_SPEEDING,
            WdwEventType.CROWD_SOURCE -> ScreenId.WDW_WRONG_WAY_DRIVER_NEARBY
            else -> throw Exception("Unexpected Warning Type. The warning Type was ${warningType.name}")
        }
    }

    @OnClick(R.id.dismiss_btn)
    fun dismissClicked() {
        // Nothing is sent when there is no id or no selection, but the manager is notified and the
        // dialog is dismissed in every case.
        val wdwId: String? = requireArguments().getString(ARG_WDW_ID)
        wdwId?.run {

            if (confirmSelected) {
                presenter.wdwManager.sendFeedback(this, true)
            } else if (rejectSelected) {
                presenter.wdwManager.sendFeedback(this, false)
            }
        }
        presenter.wdwManager.onDialogDismissed()
        requestDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The feedback block is visible only when an id was passed, which matches dismissClicked
        // sending feedback only when an id exists.
        val feedbackContainer = view.findViewById<ViewGroup>(R.id.feedback_wdw)
        feedbackContainer?.run {
            val wdwId: String? = requireArguments().getString(ARG_WDW_ID)
            visibility = if (wdwId != null) View.VISIBLE else View.GONE
        }
        val rejectButton = view.findViewById<ViewGroup>(R.id.reject_button_container_wdw_feedback)
        rejectButton?.run {
            isSelected = rejectSelected
        }
        rejectContainer = rejectButton
        val confirmButton = view.findViewById<ViewGroup>(R.id.confirm_button_container_wdw_feedback)
        confirmButton?.run {
            isSelected = confirmSelected
        }
        confirmContainer = confirmButton
    }

    /**
     * Sets both the view and the field on each side, so the two choices stay exclusive. For
     * example, true selects confirm and clears reject.
     */
    fun updateSelection(isConfirm: Boolean) {
        confirmContainer?.isSelected = isConfirm
        this.confirmSelected = isConfirm

        rejectContainer?.isSelected = !isConfirm
        this.rejectSelected = !isConfirm
    }

    @Optional
    @OnClick(R.id.confirm_button_container_wdw_feedback)
    fun onConfirmClicked() =
            updateSelection(true)

    @Optional
    @OnClick(R.id.reject_button_container_wdw_feedback)
    fun onRejectClicked() =
            updateSelection(false)
}
