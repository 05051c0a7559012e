/*
 * Zero-argument function that sets the map view's label to the stored text and returns Unit.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class SetChatText(val panel: MapPresenter, val text: String) : AbstractFunction<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        panel.map.setLabelText(text)
        return Unit
    }
}
