/*
 * Sentinel head node of a lock-free list: it never reports itself removed, and remove always
 * throws IllegalStateException (removeSucceeded is LockFreeNode's remove).
 */
package ndrive

public open class NonRemovableHeadNode : LockFreeNode() {
    final override fun isRemoved(): Boolean {
        return false
    }

    final override fun removeSucceeded(): Boolean {
        error("head cannot be removed")
    }
}
