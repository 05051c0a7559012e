/*
 * Shows the screen for a failed update download. The illustration comes from the injected
 * IconResolver, and the message is a string resource id passed in the arguments. Cancel returns to
 * the previous screen. Retry replaces this screen with a new progress fragment, which starts the
 * flow again.
 */
package com.sysator.automotive.ui.apk_update

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.sysator.app.Application
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import com.sysator.ui.common.fragments.FragmentNavigator

import javax.inject.Inject

import ndrive.IconResolver

class AutomotiveApkUpdateErrorFragment : BaseFragment() {
    @Inject
    lateinit var iconProvider: IconResolver

    @BindView(R.id.errorMsg)
    lateinit var errorMsg: TextView

    @BindView(R.id.illustration)
    lateinit var illustration: ImageView

    override fun getLayoutResId(): Int = R.layout.automotive_apk_error_layout

    /**
     * Injection happens here so that iconProvider is set before onViewCreated uses it.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Application.component.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        illustration.setImageResource(iconProvider.downloadErrorIllustration)

        // The caller stores a string id under "message_key", as the progress fragment does. If the
        // key is absent, the generic download-failed text is used. requireArguments throws if the
        // fragment was created with no arguments bundle at all.
        errorMsg.setText(requireArguments().getInt("message_key", R.string.apk_update_download_failed))
    }

    @OnClick(R.id.cancel_button)
    fun onCancelClicked() {
        fragmentStack.goBack()
    }

    @OnClick(R.id.retry_button)
    fun onRetryClicked() {
        // REPLACE puts the new progress screen in this screen's place, so going back from it does
        // not return to this error.
        navigateWithResult(
            AutomotiveApkUpdateProgressFragment::class.java,
            null,
            FragmentNavigator.TransitionMode.REPLACE,
        )
    }

    /**
     * This is the result reported when the screen closes without an explicit one.
     */
    override fun getDefaultResult(): BaseFragment.NavigationResult =
        BaseFragment.NavigationResult(true, false)
}
