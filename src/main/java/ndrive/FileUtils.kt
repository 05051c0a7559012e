/*
 * Reads and writes whole text files in the Charsets.UTF_8 charset, turning every failure into null or false
 * instead of throwing. The synchronized read and write both go through an androidx AtomicFile built
 * from the path; its finishWrite fsyncs and closes the stream before moving the new file in place.
 */
package ndrive

import androidx.core.util.AtomicFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader

object FileUtils {
  val logger: Logger2 = AppLog.newTagBuilder("FileUtilsKt").build()
  /**
   * Synchronized on FileUtils, so it cannot overlap writeAtomically. It returns null on any
   * failure, and also when MiscUtils.isNotEmpty rejects the decoded text.
   */
  @JvmStatic
  @Synchronized
  fun readTextOrNull(path: String): String? {
    val file = AtomicFile(File(path))
    var result: String? = null
    try {
      val bytes = file.readFully()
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
      val text = reader.use { it.readText() }
      result = text
    } catch (throwable: Throwable) {
      result = null
    }
    return result
  }
  @Synchronized
  fun writeAtomically(text: String, path: String): Boolean {
    val file = AtomicFile(File(path))
    var stream: FileOutputStream? = null
    var success: Boolean = true
    try {
      stream = file.startWrite()
      stream!!.write(text.toByteArray(Charsets.UTF_8))
      file.finishWrite(stream)
    } catch (throwable: Throwable) {
      logger.errorThrowable(throwable)
      // The stream passed to failWrite is null if startWrite threw before assigning it.
      file.failWrite(stream)
      success = false
    }
    return success
  }
  /** Deletes the file or directory tree at path; true when nothing is left there. */
  @JvmStatic
  fun deletePath(path: String): Boolean = deleteFile(File(path))

  /** Deletes file, and everything below it when it is a directory. */
  @JvmStatic
  fun deleteFile(file: File): Boolean = file.deleteRecursively()

  /** deleteFile under the name the APK update download's cleanup (CallableTask) calls. */
  @JvmStatic
  fun delete(file: File): Boolean = deleteFile(file)

  /**
   * The download queue keeps a finished offer's file when background downloads are allowed
   * (DownloadQueueManager.cacheFiles). guess: the file is marked as just used (its modification
   * time); nothing else about that cache is in the first commit.
   */
  @JvmStatic
  fun cacheFile(file: File): Boolean = file.setLastModified(System.currentTimeMillis())

  /** Deletes everything inside dir, keeping dir itself (the download queue's temporary files). */
  @JvmStatic
  fun clearDirectory(dir: File) {
    dir.listFiles()?.forEach { it.deleteRecursively() }
  }

  /** Creates dir together with any missing parent directories. */
  @JvmStatic
  fun makeDirs(dir: File): Boolean = dir.mkdirs()

  /** Directory and name joined with one separator (CallableTask's download path). */
  @JvmStatic
  fun join(directory: String, name: String): String = PathUtils.join(directory, name)

  /** Path parts joined in order with one separator between each (AdsPoisLineController's pin cache). */
  @JvmStatic
  fun join(parts: Array<String?>): String = parts.map { requireNotNull(it) }.reduce(PathUtils::join)

  /** Creates the directory (and its parents) unless it already exists; false when it cannot be made. */
  @JvmStatic
  fun ensureDirectory(dir: File): Boolean = dir.isDirectory || dir.mkdirs()
}
