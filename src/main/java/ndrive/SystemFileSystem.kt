/*
 * The FileSystem over the device's real files, through java.io.File and okio. Opening a sink for
 * a file whose directory is missing creates the directory and tries once more.
 */
package ndrive

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.appendingSink
import okio.buffer
import okio.sink
import okio.source

class SystemFileSystem : FileSystem {

    override fun openSource(file: File): okio.Source = file.source()

    override fun openSink(file: File): okio.BufferedSink = try {
        file.sink().buffer()
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.sink().buffer()
    }

    override fun openAppendingSink(file: File): okio.BufferedSink = try {
        file.appendingSink().buffer()
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.appendingSink().buffer()
    }

    override fun delete(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun rename(from: File, to: File) {
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    override fun mkdirs(directory: File) {
        directory.mkdirs()
    }

    override fun sizeOf(file: File): Long = file.length()
}
