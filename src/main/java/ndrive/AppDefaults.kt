/*
 * Holds the default settings and style presets as static fields for Java callers.
 */
package ndrive

object AppDefaults {
	@JvmField
	val defaultSettings = SettingsPreset.DEFAULT

	@JvmField
	val defaultStyle: StyleVariant

	init {
		// The style preset is loaded before the variant is read
		StylePreset.DEFAULT
		defaultStyle = StyleVariant.DEFAULT
	}
}
