/*
 * Asks the user to confirm before downloading the pending app update. It shows a title and a
 * message that includes the update's size in readable units. It offers Cancel and Download buttons
 * through the base dialog's option list. Only the Download button, whose result is "ok_pressed",
 * opens the progress screen. Cancel has a null result and just closes the dialog through the base
 * class.
 */
package com.sysator.automotive.ui.apk_update

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment

class AutomotiveApkUpdatePopup : AutomotiveAbstractDialog() {
    @BindView(R.id.containerForButtons)
    lateinit var containerForButtons: LinearLayout

    @BindView(R.id.txtSubTitle)
    lateinit var txtSubTitle: TextView

    @BindView(R.id.txtTitle)
    lateinit var txtTitle: TextView

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        txtTitle.text = getString(R.string.apk_update_download_warning_title)
        // formatShortFileSize turns a byte count into short text, so a fileSize of 15000000 shows
        // as about "15 MB". The value is read from the pending update each time the view is
        // created.
        txtSubTitle
            .text = getString(
            R.string.apk_update_download_warning_msg,
            Formatter.formatShortFileSize(
                context,
                eventBus.apkUpdater().pendingUpdate().fileSize(),
            ),
        )

        // The order of this list sets the button order. The second field is the result string
        // later handed to finishWithResult.
        populateOptions(
            containerForButtons,
            listOf(
                AutomotiveAbstractDialog.Option(getString(R.string.cancel_btn_uppercase), null),
                AutomotiveAbstractDialog.Option(getString(R.string.download_btn_uppercase), "ok_pressed"),
            ),
        )
    }

    override fun getLayoutResId2(): Int =
        R.layout.automotive_n_dialog_message

    override fun getDefaultResult(): BaseFragment.NavigationResult =
        BaseFragment.NavigationResult(true, null)

    /**
     * The base handling runs first. The progress screen is then opened on top only for the
     * download choice.
     */
    override fun finishWithResult(
        result: String?,
        idx: Int,
    ) {
        super.finishWithResult(result, idx)
        if (result == "ok_pressed") {
            navigateOnTop(AutomotiveApkUpdateProgressFragment::class.java, null)
        }
    }
}
