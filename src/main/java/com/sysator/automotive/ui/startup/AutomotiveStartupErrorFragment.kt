/*
 * Shows a startup error screen with a retry button, a waiting view and a no-connection image. The
 * retrying flag is kept across state saves and decides whether the button or the waiting view is
 * visible. onRetryClicked sets the flag and calls startupFlowController.checkStartup(), and updateViews redraws
 * the screen from the flag. presenter and the other dependencies are injected in onAttach.
 */
package com.sysator.automotive.ui.startup

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import butterknife.BindView
import butterknife.OnClick
import com.evernote.android.state.State
import com.sysator.app.Application
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import ndrive.IconResolver

class AutomotiveStartupErrorFragment : BaseFragment() {

    @BindView(R.id.ase_button)
    lateinit var button: Button
    @State
    var retrying: Boolean = false
    lateinit var presenter: IconResolver
    @BindView(R.id.ase_loading_map)
    lateinit var waitingButton: View
    @BindView(R.id.ase_no_connection_image)
    lateinit var noConnectionImage: ImageView

    override fun getLayoutResId(): Int {
        return R.layout.automotive_startup_error_layout
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Injection runs on attach, before onViewCreated calls updateViews, which reads presenter.
        Application.component.inject(this)
    }

    @OnClick(R.id.ase_button)
    fun onRetryClicked() {
        // Repeated taps start only one retry, because nothing in this class sets retrying back to
        // false.
        if (!retrying) {
            retrying = true
            // The views switch to the waiting state before retry() is called.
            updateViews()
            startupFlowController.checkStartup()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    /**
     * Exactly one of button and waitingButton is visible: the button when not retrying, and the
     * waiting view otherwise.
     */
    fun updateViews() {
        button.setVisibility(if (!retrying) View.VISIBLE else View.GONE)
        waitingButton.setVisibility(if (!retrying) View.GONE else View.VISIBLE)
        noConnectionImage.setImageResource(presenter.noConnectionIllustration)
    }

    override fun closeDrawerIfOpen(): Boolean {
        // Finishes the host activity and returns false.
        requireActivity().finish()
        return false
    }

    override fun getDefaultResult(): BaseFragment.NavigationResult {
        return BaseFragment.NavigationResult(true, false)
    }
}
