/*
 * A task node that attaches to a parent and reports handling errors only when an ancestor reached
 * through ChildTaskHandle links handles them; it also completes on cancellation.
 */
package ndrive

class ChainedNode(node: Job2) : TaskBase(true), CompletableTask {

    val handled: Boolean

    override fun completesOnCancel(): Boolean = true

    init {
        var z = true
        attachParent(node)
        var u: TaskNode? = parentHandle() as? ChildTaskHandle
        var preferred: TaskBase? = u?.task()
        // Walks up the parent chain until a node that handles errors is found.
        while (true) {
            if (preferred == null) {
                z = false
                break
            }
            if (preferred.handlesErrors()) {
                break
            }
            u = preferred.parentHandle() as? ChildTaskHandle
            if (u == null) {
                z = false
                break
            }
            preferred = u.task()
        }
        // handled ends false when the walk reaches a parent that is missing or not a
        // ChildTaskHandle, so a node without such an ancestor never claims to handle errors.
        this.handled = z
    }

    override fun handlesErrors(): Boolean = handled
}
