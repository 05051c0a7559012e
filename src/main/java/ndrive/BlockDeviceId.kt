/*
 * A block device under /sys/block by its name (for example mmcblk1) and its card CID string.
 */
package ndrive

data class BlockDeviceId(@JvmField val name: String, @JvmField val cid: String)
