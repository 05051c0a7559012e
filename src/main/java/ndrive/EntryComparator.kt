/*
 * Orders files oldest first (by last modification), so that trimming a directory from the front
 * drops the oldest ones (UploadCacheManager keeps the newest maxFiles probe files).
 */
package ndrive

import java.io.File

class EntryComparator<T : File> : Comparator<T> {

    override fun compare(first: T, second: T): Int = first.lastModified().compareTo(second.lastModified())
}
