/*
 * The switchable search feature (the app's search receivers and content provider): initialize
 * starts following its settings, setEnabled records the user's choice, confirm asks the user on a
 * fragment when the settings need a fresh opt-in, and statusChanges reports its status as text.
 */
package ndrive

import com.sysator.ui.common.fragments.BaseFragment

interface SearchFeature {
    fun initialize()

    fun release()

    fun setEnabled(enabled: Boolean)

    fun confirm(fragment: BaseFragment): PendingResult<Boolean>

    fun isActive(): Boolean

    fun isEnabled(): Boolean

    fun statusChanges(): Observable2<String>
}
