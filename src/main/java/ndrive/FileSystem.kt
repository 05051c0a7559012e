/*
 * File operations behind one interface: opening read sources and write sinks, plain or appending,
 * deleting, renaming, creating directories, and querying existence and size. DEFAULT is a shared
 * SystemFileSystem instance.
 */
package ndrive

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FileSystem {

    @Throws(FileNotFoundException::class)
    fun openSource(file: File): okio.Source

    @Throws(FileNotFoundException::class)
    fun openSink(file: File): okio.BufferedSink

    @Throws(IOException::class)
    fun delete(file: File)

    fun exists(file: File): Boolean

    fun rename(from: File, to: File)

    fun mkdirs(directory: File)

    @Throws(FileNotFoundException::class)
    fun openAppendingSink(file: File): okio.BufferedSink

    fun sizeOf(file: File): Long

    companion object {

        @JvmField val DEFAULT: FileSystem = SystemFileSystem()
    }
}
