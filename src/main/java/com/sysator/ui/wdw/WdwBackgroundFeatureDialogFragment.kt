/*
 * Shows a dialog reminding the user of the wrong-way feature; onViewCreated fills in the image,
 * title, message and both button labels. Dismissing records that the background reminder was shown
 * and reports a dismissal. Confirming closes the dialog, opens the wrong-way settings screen on
 * top and reports a confirmation.
 */
package com.sysator.ui.wdw

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.NDialogFragment
import ndrive.ScreenId
import ndrive.WrongWaySettingsFragment

class WdwBackgroundFeatureDialogFragment : NDialogFragment() {

    /**
     * Bound from the message view of dialog_message, so it can be used only after the view is
     * bound.
     */
    @BindView(R.id.message)
    lateinit var message: TextView

    /**
     * Runs the parent dismissal first, then sets the reminder flag and reports the dismissal.
     */
    override fun dismissRecursively() {
        super.dismissRecursively()
        eventBus.wdwSettings().backgroundReminderShown().set(true)
        settingsStore.reportDismissed()
    }

    override fun onConfirm() {
        requestDismiss()
        navigateOnTop(WrongWaySettingsFragment::class.java, null)
        settingsStore.reportConfirmed()
    }

    override fun getNavigationItem(): ScreenId =
            ScreenId.WDW_BACKGROUND_FEATURE

    override fun getContentLayoutRes() = R.layout.dialog_message

    /**
     * No secondary layout is used for this dialog.
     */
    override fun getSecondaryLayoutRes(): Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setImageRes(R.drawable.inapp_wdw)
        setTitleText(getString(R.string.wrong_way_feature_reminder_title))
        message.text = getString(R.string.wrong_way_feature_reminder_msg)
        setCancelText(getString(R.string.dismiss_btn_uppercase))
        setConfirmText(getString(R.string.settings_android_btn))
    }
}
