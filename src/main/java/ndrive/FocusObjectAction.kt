/*
 * Zero-argument function that MapPresenter.setSubtitle queues on the map object queue: it shows the
 * text as the map view's route label (the second label line) and returns Unit. guess: which label
 * the subtitle is is not in the code; SetChatText (the title) sets the first one.
 */
package ndrive

class FocusObjectAction(val panel: MapPresenter, val text: String) : ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        panel.map.setRouteLabel(text)
        return Unit
    }
}
