/*
 * What a removed LockFreeNode holds in its next link: the successor it had when it was removed,
 * wrapped so other threads see the node as removed and can still reach the rest of the list.
 */
package ndrive

class RemovedRef(@JvmField val node: LockFreeNode) {
    override fun toString(): String = "Removed[$node]"
}
