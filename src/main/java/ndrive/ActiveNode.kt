/*
 * A list head node that always reports active and returns itself as its list.
 */
package ndrive

class ActiveNode : NonRemovableHeadNode(), FlowCollectorWrapperMarker {
    override val isActive: Boolean
        get() = true

    override fun getList(): ActiveNode {
        return this
    }

    override fun toString(): String {
        return super.toString()
    }
}
