/*
 * Consumers of activity and navigation state changes, chosen by kind. Kind 3
 * (ScreenBrightnessController): navigation started or stopped, or the MainActivity came or went,
 * so the brightness is applied again.
 */
package ndrive

class ActivityConsumer(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            3 -> (target as ScreenBrightnessController).applyBrightness()
            else -> throw IllegalStateException("ActivityConsumer kind $kind has no case")
        }
    }
}
