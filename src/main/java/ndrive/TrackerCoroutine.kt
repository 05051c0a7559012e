/*
 * Installs the given function as the tracker's callback, then runs the action on the tracker.
 */
package ndrive

import ndrive.TypedNode as SceneBase
import ndrive.NodeCallback as UnaryFunction
import kotlin.coroutines.Continuation

class TrackerCoroutine(val tracker: SceneBase, val action: suspend (SceneBase) -> Unit) : suspend (UnaryFunction) -> Unit {
    override suspend fun invoke(value: UnaryFunction) {
        tracker.setCallback(value)
        action(tracker)
    }

    /** The compiled form's constructor, which also took the continuation; it is not kept. */
    constructor(tracker: SceneBase, action: suspend (SceneBase) -> Unit, completion: Continuation<*>?) : this(tracker, action)
}
