/*
 * Contract for opening a file against a chunk target and listener, writing buffers, closing and
 * reporting size.
 */
package ndrive

import java.io.File

interface FileChunkWriter {
    fun writeBytes(bytes: ByteArray, length: Int)
    fun openFile(file: File, target: ChunkTarget, listener: ChunkListener)
    fun close()
    fun getSize(): Long
}
