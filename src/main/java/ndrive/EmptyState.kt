/*
 * Node state with no handle, printed as Empty{Active} or Empty{New} depending on isActive.
 */
package ndrive

class EmptyState(
    override val isActive: Boolean
) : NodeState {
    override val handle: ActiveNode?
        get() = null

    override fun toString() = EnumLabels.newBuilder("Empty{")
        .append(if (isActive) "Active" else "New")
        .append('}')
        .toString()
}
