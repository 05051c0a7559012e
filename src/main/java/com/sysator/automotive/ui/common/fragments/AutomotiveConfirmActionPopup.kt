/*
 * Shows a confirmation dialog whose title, subtitle and cancel and confirm labels come from a
 * parcelable Arguments stored under the key "arguments", and runs a stored fragment transition
 * when confirm is chosen. onViewCreated reads the arguments and caches them in dialogArguments;
 * finishWithResult reads that cache, so it relies on the view having been created. The cancel
 * option carries a null result and the confirm option carries "ok_pressed".
 */
package com.sysator.automotive.ui.common.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import butterknife.BindView
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import com.sysator.ui.common.fragments.FragmentTransition.Transition
import kotlinx.parcelize.Parcelize
import ndrive.ArrayUtils

class AutomotiveConfirmActionPopup : AutomotiveAbstractDialog() {

    @BindView(R.id.txtTitle)
    lateinit var txtTitle: TextView

    @BindView(R.id.txtSubTitle)
    lateinit var txtSubTitle: TextView

    @BindView(R.id.containerForButtons)
    lateinit var containerForButtons: LinearLayout

    lateinit var dialogArguments: Arguments

    override fun getDefaultResult(): BaseFragment.NavigationResult {
        return BaseFragment.NavigationResult(true, null)
    }

    override fun getLayoutResId2(): Int {
        return R.layout.automotive_n_dialog_message
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle entry throws instead of showing an empty dialog.
        val arguments = requireArguments().getParcelable<Arguments>("arguments")
                ?: throw Throwable("Missing arguments")
        dialogArguments = arguments

        val a = arguments
        txtTitle!!.setText((getString(a.titleRes)))
        txtSubTitle!!.setText((getString(a.subtitleRes)))

        // Cancel comes first and confirm second; the list order is the order passed to
        // populateOptions, and the "ok_pressed" tag is what finishWithResult checks for.
        val options = ArrayUtils.asList(
                AutomotiveAbstractDialog.Option(getString(a.cancelButtonRes), null),
                AutomotiveAbstractDialog.Option(getString(a.confirmButtonRes), "ok_pressed")
        )

        populateOptions(containerForButtons, options)
    }

    /**
     * The parent's handling always runs first; only "ok_pressed" then executes the transition,
     * while cancel (null) or any other result does nothing more.
     */
    override fun finishWithResult(result: String?, code: Int) {
        super.finishWithResult(result, code)
        if (result == "ok_pressed") {
            val arguments = dialogArguments
            val transition = arguments.transition
            // This mutates the Transition object held inside Arguments itself, so the transition
            // is always executed with needsCheck false.
            transition?.needsCheck = false

            fragmentStack.executeTransition(transition)
        }
    }

    @Parcelize
    data class Arguments(
            @StringRes
            val titleRes: Int,
            @StringRes
            val subtitleRes: Int,
            @StringRes
            val cancelButtonRes: Int,
            @StringRes
            val confirmButtonRes: Int,
            val transition: Transition?
    ) : Parcelable {
        /**
         * Prints the string resource ids as raw integers rather than the resolved text.
         */
        override fun toString(): String {
            return "Arguments(title=$titleRes" +
                    ", subtitle=$subtitleRes" +
                    ", cancelBtn=$cancelButtonRes" +
                    ", confirmBtn=$confirmButtonRes" +
                    ", transition=$transition" +
                    ")"
        }
    }
}
