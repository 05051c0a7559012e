/*
 * Shows the screen that says activation is required, with an icon from the injected IconResolver
 * and a button that pushes the code-entry screen on top. Injection runs in onAttach, before
 * onViewCreated reads imageProvider. Closing this screen finishes the whole host activity rather
 * than stepping back.
 */
package com.sysator.automotive.ui.authentication

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.OnClick
import com.sysator.app.Application
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import javax.inject.Inject
import ndrive.IconResolver

class AutomotiveActivationRequiredFragment : BaseFragment() {
    @BindView(R.id.ar_image)
    lateinit var image: ImageView

    @Inject
    lateinit var imageProvider: IconResolver

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Must run before onViewCreated, which reads the lateinit imageProvider and would throw if
        // it were still unset.
        Application.component.inject(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.automotive_activation_required_layout
    }

    @OnClick(R.id.ar_button)
    fun onEnterCodeClicked() {
        navigateOnTop(AutomotiveEnterCodeFragment::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        image.setImageResource(imageProvider.activationIllustration)
    }

    override fun getDefaultResult(): BaseFragment.NavigationResult {
        return BaseFragment.NavigationResult(true, false)
    }

    /**
     * Finishes the host activity whenever it is called, then reports false.
     */
    override fun closeDrawerIfOpen(): Boolean {
        requireActivity().finish()
        return false
    }

}
