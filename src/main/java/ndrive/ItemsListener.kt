/*
 * Consumers of folded marker states, chosen by kind. Kind 0 (MapPresenter): the state becomes the
 * presenter's current one (itemSubject), which its selection, visibility, focus and annotation
 * streams read.
 */
package ndrive

class ItemsListener(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as MapPresenter).itemSubject.onNext(value as MarkerState)
            else -> throw IllegalStateException("ItemsListener kind $kind has no case")
        }
    }
}
