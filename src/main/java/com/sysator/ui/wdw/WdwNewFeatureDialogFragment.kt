/*
 * Shows a one-time dialog that introduces the wrong-way feature with an image, a title, a message
 * and two buttons. Dismissing it marks the feature info as seen and logs the close. The confirm
 * button instead dismisses the dialog, opens the wrong-way settings screen on top and logs that
 * choice.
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

class WdwNewFeatureDialogFragment : NDialogFragment() {

    @BindView(R.id.message)
    lateinit var message: TextView

    /**
     * Marks the info as seen only after the base dismissal has run, then records the close event.
     */
    override fun dismissRecursively() {
        super.dismissRecursively()
        settingsManager.wdwSettings().featureInfoSeen().set(true)
        tracker.trackWdwFeatureInfoClosed()
    }

    override fun getNavigationItem(): ScreenId {
        return ScreenId.WDW_FEATURE
    }

    override fun getSecondaryLayoutRes(): Int? {
        return null
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.dialog_message
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImageRes(R.drawable.inapp_wdw)
        setTitleText(getString(R.string.wrong_way_feature_info_title))
        message.text = getString(R.string.wrong_way_feature_info_msg)
        setCancelText(getString(R.string.ok_btn_uppercase))
        setConfirmText(getString(R.string.manage_btn_uppercase))
    }

    override fun onConfirm() {
        requestDismiss()
        navigateOnTop(WrongWaySettingsFragment::class.java, null)
        tracker.trackWdwFeatureInfoManage()
    }
}
