/*
 * Consumers of setting changes, chosen by kind. Kind 1 (ScreenBrightnessController): a change of
 * the auto-dimming switch applies the brightness again at once.
 */
package ndrive

class SettingConsumer(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            1 -> (target as ScreenBrightnessController).applyBrightness()
            else -> throw IllegalStateException("SettingConsumer kind $kind has no case")
        }
    }
}
