/*
 * The automotive map-updates popup, written from its view binding (AutomotiveMapUpdatesPopup_ViewBinding:
 * title, subtitle and button row of automotive_n_dialog_message). guess: it tells that updates are
 * ready (the updates notification's texts) and offers Cancel and Update all; Update all ("ok_pressed")
 * opens the updates screen on top, Cancel just closes it through the base class. Nothing in the code
 * opens it yet.
 */
package com.sysator.automotive.ui.store

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog
import com.sysator.oimapas.R

class AutomotiveMapUpdatesPopup : AutomotiveAbstractDialog() {
    @BindView(R.id.dialog_title)
    lateinit var txtTitle: TextView

    @BindView(R.id.dialog_subtitle)
    lateinit var txtSubTitle: TextView

    @BindView(R.id.dialog_container_for_buttons)
    lateinit var containerForButtons: LinearLayout

    override fun getLayoutResId2(): Int = R.layout.automotive_n_dialog_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txtTitle.text = getString(R.string.updates_notification_title)
        txtSubTitle.text = getString(R.string.updates_notification_msg)
        populateOptions(
            containerForButtons,
            listOf(
                AutomotiveAbstractDialog.Option(getString(R.string.cancel_btn_uppercase), null),
                AutomotiveAbstractDialog.Option(getString(R.string.update_all_btn), "ok_pressed"),
            ),
        )
    }

    override fun finishWithResult(result: String?, index: Int) {
        super.finishWithResult(result, index)
        if (result == "ok_pressed") {
            navigateOnTop(AutomotiveUpdatesFragment::class.java, null)
        }
    }
}
