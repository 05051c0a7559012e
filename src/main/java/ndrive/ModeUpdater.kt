/*
 * Switches a startup source into or out of its failure mode: FlowProcessor calls update(true) for
 * the loader's map source when a step answers a FailureHolder. guess: what the mode changes is not
 * in the code; the plainest form keeps which sources are in it (sourcesOn), for whoever reads it.
 */
package ndrive

import java.util.Collections
import java.util.WeakHashMap

class ModeUpdater(val source: NotificationSource?) {

    fun update(on: Boolean) {
        val key = source ?: return
        if (on) sourcesOn.add(key) else sourcesOn.remove(key)
    }

    companion object {
        /** The sources now in failure mode (weakly held: a dropped loader's source leaves it). */
        val sourcesOn: MutableSet<NotificationSource> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))
    }
}
