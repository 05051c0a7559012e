/*
 * Listeners of the map presenter's marker annotations chosen by kind. Kind 1 (MapPresenter): the
 * overlay colour of the current map state (MapStateEvent.getAnnotations); what the map does with it
 * is not in the code, so nothing is done with it.
 */
package ndrive

class AnnotationListener(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
    }
}
