/*
 * Holds one log tag, the simple name of TaskQueue, as a static Java field.
 */
package ndrive

internal object LogTag {
    @JvmField
    val TAG: String = TaskQueue::class.java.simpleName
}
