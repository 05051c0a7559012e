/*
 * Consumer of CitsEventController.reset (kind 1): hands whether C-ITS is offered here to
 * supportedMapFlow, which SubjectConsumer (kind 2) passes on to the isEnabled answer (guess).
 */
package ndrive

class ControllerConsumer(val controller: CitsEventController, val kind: Int) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        controller.supportedMapFlow.onNext(t)
    }
}
