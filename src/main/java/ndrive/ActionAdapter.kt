/*
 * A Runnable as an Action (kind 0, DelegateHandler kind 7's queued voice re-choice).
 */
package ndrive

class ActionAdapter(val runnable: Runnable, val kind: Int) : Action {
    override fun run() {
        runnable.run()
    }
}
