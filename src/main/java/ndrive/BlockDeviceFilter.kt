/*
 * Accepts the MMC/SD block devices under /sys/block, whose names start with "mmcblk"; those are
 * the devices that carry a card CID.
 */
package ndrive

import java.io.File
import java.io.FileFilter

object BlockDeviceFilter : FileFilter {
   override fun accept(file: File): Boolean = file.name.startsWith("mmcblk")
}
