/*
 * Asks the user on a fragment's screen whether to keep the search feature on after its settings
 * changed (SearchComponentManager.confirm, kind 4, its only case): when no confirmation is needed
 * the answer is true at once; otherwise a dialog answers true for "yes" and false for "cancel" or
 * when it is dismissed.
 */
package ndrive

import androidx.appcompat.app.AlertDialog
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import io.reactivex.rxjava3.core.Single

class FragmentPrompt(val fragment: BaseFragment, val kind: Int) : Mapper<Boolean, ResultStream<Boolean>> {
    override fun apply(needsConfirmation: Boolean): ResultStream<Boolean> {
        if (!needsConfirmation) return ResultStream.just(true)
        return ResultStream.fromRx(Single.create<Boolean> { emitter ->
            fragment.requireActivity().runOnUiThread {
                AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.search_feature_opt_in_msg)
                    .setPositiveButton(R.string.yes_btn_uppercase) { _, _ -> emitter.onSuccess(true) }
                    .setNegativeButton(R.string.cancel_btn_uppercase) { _, _ -> emitter.onSuccess(false) }
                    .setOnCancelListener { emitter.onSuccess(false) }
                    .show()
            }
        })
    }
}
