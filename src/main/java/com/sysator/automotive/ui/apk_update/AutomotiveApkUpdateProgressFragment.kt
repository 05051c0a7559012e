/*
 * Shows update download progress and starts the installer when the download completes, driven by
 * calls from its presenter through the View interface. The installStarted flag decides whether
 * leaving the screen needs confirmation. While it is false, the cancel button and any transition
 * open a confirmation popup. Once an install starts or an error appears, the flag is true and
 * navigation passes freely. When an error is reported, the fragment removes itself and replaces
 * itself with the error screen, passing the chosen message id under the key that screen reads.
 */
package com.sysator.automotive.ui.apk_update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider

import butterknife.BindView

import com.sysator.app.Application
import com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import com.sysator.ui.common.fragments.FragmentNavigator
import com.sysator.ui.common.fragments.FragmentTransition
import com.sysator.ui.common.views.RoundedProgressView

import java.io.File

import javax.inject.Inject

import ndrive.ApkDownloadProgress
import ndrive.AppDefaults
import ndrive.IconResolver
import ndrive.RequiresPresenter
import ndrive.PresenterFragment

@RequiresPresenter(AutomotiveApkUpdateProgressPresenter::class)
class AutomotiveApkUpdateProgressFragment : PresenterFragment<AutomotiveApkUpdateProgressPresenter>(), AutomotiveApkUpdateProgressPresenter.View {
    /**
     * The flag starts false and is only ever set to true here, never back to false.
     */
    var installStarted = false

    @Inject
    lateinit var iconProvider: IconResolver

    @BindView(R.id.cancelButton)
    lateinit var cancelButton: View

    @BindView(R.id.illustration)
    lateinit var illustration: ImageView

    @BindView(R.id.progressBar)
    lateinit var progressBar: RoundedProgressView

    override fun getLayoutResId(): Int = R.layout.automotive_apk_download_layout

    /**
     * The flag is set before startActivity so that the dismissal that follows is not blocked by
     * supportsTransition's confirmation popup.
     */
    @SuppressLint("SetWorldReadable")
    override fun installApk(path: String) {
        installStarted = true
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val apkFile = File(path)

            val parentFile = apkFile.parentFile
            parentFile?.setExecutable(true, false)

            apkFile.setReadable(true, false)
            intent.setData(Uri.fromFile(apkFile))
        } else {
            // The authority is the app's package name plus ".fileprovider". It must match a
            // FileProvider declared in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            intent
                .setDataAndType(
                    FileProvider.getUriForFile(
                        this.requireContext(),
                        this.requireContext().packageName + ".fileprovider",
                        File(path),
                    ),
                    "application/vnd.android.package-archive",
                ).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)

        requestDismiss()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Application.component.inject(this)
    }

    override fun showProgress(progress: ApkDownloadProgress) {
        // Progress is drawn before the error check, so an error report also updates the bar, for
        // example to 0 when the presenter sends one.
        progressBar.setProgress(progress.progress)

        // An error of 0 means the download is still going or has finished normally. Any other
        // value leads to the error screen.
        if (progress.error != 0) {
            // This is set before navigating so that supportsTransition lets the replacement
            // through without asking for confirmation.
            installStarted = true
            // Error kinds in order: network unavailable, download failed, storage full
            val errorMessage =
                (progress.error - 1).let {
                    when (it) {
                        0 -> R.string.apk_update_download_failed_network_unavailable
                        1 -> R.string.apk_update_download_failed
                        2 -> R.string.apk_update_download_failed_storage_full
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            // The fragment removes itself from the stack before the error screen replaces it.
            fragmentStack.removeFragment(this)
            // The "message_key" key must match the one AutomotiveApkUpdateErrorFragment reads in
            // onViewCreated.
            val args = Bundle().also { it.putInt("message_key", errorMessage) }
            navigateWithResult(
                AutomotiveApkUpdateErrorFragment::class.java,
                args,
                FragmentNavigator.TransitionMode.REPLACE,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        illustration.setImageResource(iconProvider.downloadIllustration)

        // A plain cancel tap has no pending transition, so null is passed.
        cancelButton
            .setOnClickListener { showConfirmPopup(null) }
    }

    /**
     * The pending transition is packed into the popup's Arguments with the title, message and
     * button texts. This lets the popup hold the navigation that was stopped.
     */
    fun showConfirmPopup(onTransition: FragmentTransition.Transition?) {
        val args =
            Bundle().apply {
                putParcelable(
                    "arguments",
                    AutomotiveConfirmActionPopup.Arguments(
                        R.string.apk_update_download_confirmation_title,
                        R.string.apk_update_download_confirmation_msg,
                        R.string.cancel_btn_uppercase,
                        R.string.yes_btn_uppercase,
                        onTransition,
                    ),
                )
            }
        navigateOnTop(AutomotiveConfirmActionPopup::class.java, args)
    }

    /**
     * This is called for every transition away from this screen. Before installStarted it returns
     * false and shows the popup. For example, pressing back during a download keeps the screen and
     * asks first, while after an error or an install start the transition is allowed.
     */
    public override fun supportsTransition(transition: FragmentTransition.Transition?): Boolean =
        if (installStarted) {
            true
        } else {
            showConfirmPopup(transition)
            false
        }

    override fun getDefaultResult(): BaseFragment.NavigationResult =
        BaseFragment.NavigationResult(true, false)

    companion object {
        const val INITIAL_STATE_CODE = 0
    }
}
