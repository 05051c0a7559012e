/*
 * Reads and writes whole text files in the Charsets.UTF_8 charset, turning every failure into null or false
 * instead of throwing. The synchronized read and write both go through a pj wrapper built from the
 * path. The write fsyncs and closes the stream before calling pj.d with the wrapper's b and a
 * files.
 */
package ndrive

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

object FileUtils {
  val logger: Logger2 = AppLog.newTagBuilder("FileUtilsKt").build()
  /**
   * Synchronized on FileUtils, so it cannot overlap writeAtomically. It returns null on any
   * failure, and also when MiscUtils.isNotEmpty rejects the decoded text.
   */
  @Synchronized
  fun readTextOrNull(path: String): String? {
    val file = pj(File(path))
    var result: String? = null
    try {
      val bytes = file.c()
      val text = String(bytes, Charsets.UTF_8)
      if (MiscUtils.isNotEmpty(text)) {
        result = text
      }
    } catch (throwable: Throwable) {
      result = null
    }
    return result
  }
  /**
   * Not synchronized and not routed through pj: it opens the path directly, use closes the reader,
   * and there is no emptiness check before returning.
   */
  fun readText(path: String): String? {
    val file = File(path)
    var result: String? = null
    try {
      val charset = Charsets.UTF_8
      val reader = InputStreamReader(FileInputStream(file), charset)
      val text = reader.use { dj8.k(it) }
      result = text
    } catch (throwable: Throwable) {
      result = null
    }
    return result
  }
  @Synchronized
  fun writeAtomically(text: String, path: String): Boolean {
    val file = pj(File(path))
    var stream: FileOutputStream? = null
    var success: Boolean = true
    try {
      stream = file.e()
      stream!!.write(text.toByteArray(Charsets.UTF_8))
      var synced = 0
      try {
        // fd.sync forces the written bytes to the storage device before the stream is closed and
        // handed on to pj.d.
        stream.fd.sync()
        synced = 1
      } catch (ioException: IOException) {
      }
      if (synced == 0) {
        Log.e("AtomicFile", "Failed to sync file output stream")
      }
      try {
        stream.close()
      } catch (e: IOException) {
        Log.e("AtomicFile", "Failed to close file output stream", e)
      }
      pj.d(file.b as File?, file.a as File?)
    } catch (throwable: Throwable) {
      logger.errorThrowable(throwable)
      // The stream passed to file.a is null if file.e() threw before assigning it.
      file.a(stream)
      success = false
    }
    return success
  }
}
