/*
 * Listeners of the map presenter's optional subtitle source chosen by kind. Kind 2 (MapPresenter):
 * the source is never set (optionalSubtitleSource stays null), so nothing reaches it; what a value
 * would do is not in the code.
 */
package ndrive

class SubtitleListener(val target: Any, val kind: Int) : Consumer<Float> {
    override fun accept(t: Float) {
        throw UnsupportedOperationException("SubtitleListener kind $kind: not in the code")
    }
}
