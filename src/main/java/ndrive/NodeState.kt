/*
 * State of a job that has not completed yet: whether it is active, and the list of handlers
 * waiting on it (an ActiveNode, or null while none has been added). EmptyState is the state with
 * no handlers.
 */
package ndrive

interface NodeState {
    val isActive: Boolean
    val handle: Any?
}
