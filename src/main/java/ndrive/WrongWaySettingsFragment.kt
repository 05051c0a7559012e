/*
 * Shows the wrong-way warning settings as a list driven by a multi-type adapter. onViewCreated
 * must run first to build the adapter, and onSettingsLoaded then fills it with a header, the main
 * toggle, an optional second row and a footer. Toggling the warning writes the new value to the
 * map view and the settings store and then rebuilds the list, so the optional row appears or
 * disappears at once.
 */
package ndrive

import android.content.Context
import android.os.Bundle
import android.view.View
import com.sysator.app.Application
import com.sysator.oimapas.R
import com.sysator.ui.settings.SettingsAdapterDelegate
import com.sysator.ui.settings.SettingsFragment
import com.sysator.ui.settings.SettingsToggleAdapterDelegate
import com.sysator.ui.settings.WdwSettingsHeaderAdapterDelegate
import javax.inject.Inject

class WrongWaySettingsFragment : SettingsFragment<BasePresenter<*>>() {

    @Inject
    lateinit var safeModeController: NotificationController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so safeModeController is set before any list build reads it,
        // because reading the lateinit field earlier throws.
        Application.component.inject(this)
    }

    public override fun onSettingsLoaded() {
        // listOfNotNull drops the null branch, so the list has three items when the warning is off
        // or permission is not granted, and four otherwise.
        adapter.setItems(listOfNotNull(
            WdwSettingsHeaderAdapterDelegate.Item(),
            SettingsToggleAdapterDelegate.ToggleRow(getString(R.string.settings_display_wrong_way_warning_lbl), getString(R.string.settings_display_wrong_way_warning_msg), true, MultiTaskHandler(this, 14), DelegateHandler(this, 13)),

            if (mapViewHolder.wrongWay().warning().isEnabled() && permissionHelper.isGranted()) {
                // An active safeModeController gives a second toggle, and otherwise a
                // link-coloured row whose click goes to NavigationClickListener2.
                if (safeModeController.isActive) {
                    SettingsToggleAdapterDelegate.ToggleRow(getString(R.string.settings_display_wrong_way_safe_mode_lbl), getString(R.string.settings_display_wrong_way_safe_mode_msg), true, SafeModeListener(this, 9), ActionHandler(this, 10))
                } else {
                    SettingsAdapterDelegate.Row(getString(R.string.settings_display_wrong_way_notifications_permission), null, ViewUtils.resolveColor(requireContext(), R.attr.general_link_text_color), false, false, true, NavigationClickListener2(this, 4), true, false)
                }
            } else null,

            SettingsFooterRowDelegate.FooterItem()
        ))
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleRes(R.string.settings_display_wrong_way_warning_header)
        // Needs one delegate for every item type that onSettingsLoaded produces.
        this.adapter = DelegatingAdapter(ArrayList<Any>(), listOf(
            WdwSettingsHeaderAdapterDelegate(),
            SettingsToggleAdapterDelegate(),
            SettingsAdapterDelegate(),
            SettingsFooterRowDelegate()))
        settingsList.adapter = this.adapter
        RecyclerViewUtils.configure(settingsList)
    }

    public fun onWrongWayToggled(enabled: Boolean) {
        mapViewHolder.wrongWay().warning().setEnabled(enabled)
        settingsStore.setWrongWayWarning(enabled)
        // Rebuilding after the store write makes the optional row follow the new enabled state.
        onSettingsLoaded()
    }

    // onWrongWayToggled, under the name DelegateHandler's toggle listener calls it by.
    fun applyToggle(enabled: Boolean) = onWrongWayToggled(enabled)

    /** permissionHelper, under the name DelegateHandler's toggle listener checks location access by. */
    val locationAccess: NavigationState get() = permissionHelper

    /** locationPermissionService, under the name DelegateHandler's toggle listener asks for access by. */
    val accessRequester: BooleanListenerRegistry get() = locationPermissionService

    override fun getNavigationItem(): ScreenId = ScreenId.SETTINGS_DISPLAY_MAP_WDW

    companion object {
        const val ZERO = 0
    }

}
