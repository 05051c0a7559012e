/*
 * Installs the given function as the tracker's callback, then runs the action on the tracker.
 */
package ndrive

class TrackerCoroutine(val tracker: SceneBase, val action: suspend (SceneBase) -> Unit) : suspend (UnaryFunction) -> Unit {
    override suspend fun invoke(value: UnaryFunction) {
        tracker.setCallback(value)
        action(tracker)
    }
}
