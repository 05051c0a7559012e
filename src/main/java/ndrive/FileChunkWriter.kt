/*
 * Contract for opening a file with a cancel token and a progress listener, writing buffers,
 * closing and reporting size.
 */
package ndrive

import java.io.File

interface FileChunkWriter {
    fun writeBytes(bytes: ByteArray, length: Int)
    fun openFile(file: File, target: CancelToken, listener: ChunkListener)
    fun close()
    fun getSize(): Long
}
