/*
 * View contract through which the navigation display style, feature flags and overrides are pushed
 * in, and the current display state is read back.
 */
package ndrive

interface NavigationSettingsView : BaseView {
    fun applyStyle(
        darkSchemeEnabled: Boolean,
        showFullNames: Boolean,
        isNightEnv: Boolean,
        panoramaPitch: Float,
        eventType: Int?,
    )
    fun applyFeatures(features: Map<String, Boolean>)
    fun applyOverrides(overrides: Map<String, Boolean>)
    fun getDisplayState(): DisplayState

    // applyStyle under the name MapPresenter calls it by.
    fun applySettings(darkSchemeEnabled: Boolean, showFullNames: Boolean, isNightEnv: Boolean, panoramaPitch: Float, eventType: Int?) =
        applyStyle(darkSchemeEnabled, showFullNames, isNightEnv, panoramaPitch, eventType)
}
