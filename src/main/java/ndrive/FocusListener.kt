/*
 * Consumers of marker focus points, chosen by kind. Kind 1 (MapPresenter): the point of the view
 * the map centres on becomes the presenter's centre (centerSubject), which the focus area and
 * setZoom/getCenterPoint follow.
 */
package ndrive

class FocusListener(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            1 -> (target as MapPresenter).centerSubject.onNext(value as ViewCenterPoint)
            else -> throw IllegalStateException("FocusListener kind $kind has no case")
        }
    }
}
