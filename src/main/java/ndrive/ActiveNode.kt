/*
 * A list head node that always reports active and returns itself as its list.
 */
package ndrive

class ActiveNode : NonRemovableHeadNode(), NodeState {
    override val isActive: Boolean
        get() = true

    override val handle: ActiveNode
        get() = getList()

    fun getList(): ActiveNode {
        return this
    }

    override fun toString(): String {
        return super.toString()
    }
}
