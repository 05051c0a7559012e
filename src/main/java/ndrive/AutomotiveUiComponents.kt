/*
 * A fragment's UI components as the automotive screens reach them (BaseFragment.getAppComp):
 * uiComponents() gives them and activityManager opens screens on top of that fragment.
 */
package ndrive

import com.sysator.ui.common.fragments.BaseFragment

class AutomotiveUiComponents(val fragment: BaseFragment) {
    @JvmField
    val activityManager = AutomotiveActivityManager(fragment)

    fun uiComponents(): AutomotiveUiComponents = this
}
