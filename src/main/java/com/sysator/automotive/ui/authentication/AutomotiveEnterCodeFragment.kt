/*
 * Takes an activation code from the user, strips it down to ASCII letters and digits, stores it
 * and pushes the verification screen. Where the code is stored depends on
 * appSettings.getAudioSettings().isAuthenticationUseActivationCodeFile(): when true it is written to the file at
 * menuBuilder.getPath(), otherwise it is saved in settings. Typing passes through CodeInputFilter,
 * and each text change is mapped and validated to decide whether the submit button is enabled.
 */
package com.sysator.automotive.ui.authentication

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.OnClick
import com.sysator.automotive.ui.common.views.AutomotiveToolbar
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import com.sysator.ui.common.views.NEditText
import ndrive.AppLog
import ndrive.CodeInputFilter
import ndrive.CodeMapper
import ndrive.CodeValidator
import ndrive.FileUtils
import ndrive.Logger2
import ndrive.MappingObservable
import ndrive.ObserverAdapter
import ndrive.RegexMatcher
import ndrive.SourceObservable
import ndrive.TextViewTextObservable

class AutomotiveEnterCodeFragment : BaseFragment() {

    @BindView(R.id.ec_toolbar)
    lateinit var toolbar: AutomotiveToolbar

    @BindView(R.id.ec_code)
    lateinit var codeEditText: NEditText

    @BindView(R.id.ec_button)
    lateinit var enterCodeButton: Button

    /**
     * Matches any single character that is not an ASCII letter or digit, so removeAll on "AB-12 3"
     * yields "AB123".
     */
    @JvmField val nonAlphanumericPattern = RegexMatcher("[^A-Za-z0-9]")

    private val logger: Logger2 = AppLog.tagFor(AutomotiveEnterCodeFragment::class.java).build()

    override fun getDefaultResult(): BaseFragment.NavigationResult {
        return BaseFragment.NavigationResult(true, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.automotive_enter_code_layout
    }

    /**
     * Leaves code entry by finishing the host activity, as closing the activation-required screen
     * that opens this one does.
     */
    fun upActivity() = requireActivity().finish()

    @OnClick(R.id.ec_clear_text_btn)
    fun onClearClicked() {
        codeEditText.setText("")
        codeEditText.showKeyboard()
    }

    @OnClick(R.id.ec_button)
    fun onSubmitClicked() {
        // Dashes, spaces and other separators the user typed are dropped before the code is
        // stored.
        val token = nonAlphanumericPattern.removeAll(codeEditText.text.toString())
        if (appSettings.getAudioSettings().isAuthenticationUseActivationCodeFile()) {
            FileUtils.writeAtomically(token, menuBuilder.getPath())
        } else {
            eventBus.licenseInfo.activationCode.set(token)
        }

        // Navigation follows the write in both branches, so the verify screen is always pushed
        // after the code has been stored.
        navigateOnTop(AutomotiveTokenVerifyFragment::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same isEnabled flag that picks the storage also picks the back behaviour: pop the
        // fragment stack when true, otherwise upActivity().
        toolbar.setMainMenuClickListener { if (appSettings.getAudioSettings().isAuthenticationUseActivationCodeFile()) fragmentStack.goBack() else upActivity() }
        val filter = CodeInputFilter(this)
        codeEditText.setFilters(arrayOf<InputFilter>(filter))

        // Keeps the submit button's enabled state in sync with the entered code
        val textChanges = MappingObservable(TextViewTextObservable(codeEditText), CodeMapper(this, 0))
        // withDefault(false) keeps the button disabled until the validator emits a value for the
        // entered text.
        MappingObservable(SourceObservable(textChanges), CodeValidator.INSTANCE)
                .withDefault(false)
                .bindWith(bindToResume())
                .subscribe(ObserverAdapter { b -> enterCodeButton.setEnabled(b) })

        // Opens the keyboard straight away so the user can start typing.
        codeEditText.showKeyboard()
    }
}
