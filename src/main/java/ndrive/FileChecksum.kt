/*
 * Computes a CRC32 checksum and a byte count over file contents. The input comes either from a
 * whole file through openFile or from chunks passed to writeBytes. getSize reports the CRC32
 * value.
 */
package ndrive

import java.io.File
import java.util.zip.CRC32

class FileChecksum : FileChunkWriter {

    val crc = CRC32()
    /**
     * Number of bytes checksummed since the last reset.
     */
    @JvmField var count: Long = 0

    // guess: the progress listener openFile was given for this file; the chunks written to it after the open
    // (the download's) are reported to it as the ones read there are, so it follows the file to its end.
    private var progress: ChunkListener? = null

    override fun writeBytes(buf: ByteArray, numByte: Int) {
        crc.update(buf, 0, numByte)
        count += numByte
        progress?.onProgress(count)
    }

    /**
     * Resets state first, so a missing file leaves count at 0 and the checksum empty.
     */
    override fun openFile(file: File, token: CancelToken, progress: ChunkListener) {
        count = 0
        crc.reset()
        this.progress = progress
        if (!file.exists()) return

        file.inputStream().buffered(1024).use {
            val buf = ByteArray(1024)
            var numByte: Int
            // Read chunk by chunk until end of file or cancellation, reporting progress after each chunk
            while (true) {
                numByte = it.read(buf)
                if (numByte < 0) break
                // Cancellation is checked after each read,
                // so a chunk read after cancelling is neither checksummed nor counted.
                if (token.cancelled) break
                crc.update(buf, 0, numByte)
                count += numByte
                progress.onProgress(count)
            }
        }
    }

    override fun close() {
        count = 0
        crc.reset()
    }

    override fun getSize(): Long {
        return crc.value
    }
}
