/*
 * Receives the running byte count while a FileChunkWriter reads a file through openFile.
 */
package ndrive

interface ChunkListener {
    fun onProgress(bytes: Long)
}
