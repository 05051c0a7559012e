/*
 * Answers help-center session queries with fixed neutral values and a logged warning, and ignores
 * writes. The companion holds shared constants, two separate instances and small helpers. One
 * helper lists block devices and their CID strings by reading sysfs. The others format objects for
 * debug output.
 */
package ndrive

import com.zendesk.logger.Logger
import com.zendesk.sdk.model.helpcenter.LastSearch
import com.zendesk.sdk.storage.HelpCenterSessionCache
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.Continuation
import org.json.JSONObject

open class StubHelpCenterSessionCache : JsonObjectFactory, HelpCenterSessionCache, Hook {
   override fun getLastSearch(): LastSearch {
      Logger.w("StubZendeskHelpCenterSessionCache", "Zendesk not initialised")
      // Empty query with id -1, so callers can tell no search has been recorded.
      return LastSearch("", -1)
   }

   override fun fromJson(json: JSONObject): Any {
      return JsonRecord(json)
   }

   override fun run() {}

   open fun moveStub(cornerPath: CornerPath, interpolation: Float, size: Float) {
      throw NullPointerException()
   }

   override fun isUniqueSearchResultClick(): Boolean {
      Logger.w("StubZendeskHelpCenterSessionCache", "Zendesk not initialised")
      // Always false, so no click is ever counted as unique.
      return false
   }

   override fun setLastSearch(query: String?, searchId: Int) {
      Logger.w("StubZendeskHelpCenterSessionCache", "Zendesk not initialised")
   }

   override fun unsetUniqueSearchResultClick() {
      Logger.w("StubZendeskHelpCenterSessionCache", "Zendesk not initialised")
   }

   companion object {
      @JvmField
      val RESUME_TOKEN = NamedSymbol("RESUME_TOKEN")

      @JvmField
      val INSTANCE = StubHelpCenterSessionCache()

      @JvmField
      val ORDINALS = intArrayOf(1, 2, 3, 4, 5, 6)

      @JvmField
      val DEFAULT = StubHelpCenterSessionCache()

      @JvmField
      val KEY = IntKey(1)

      /** Reads the CID of each block device under /sys/block, skipping mmcblk0 unless [includeInternal]. */
      @JvmStatic
      fun readBlockDeviceIds(includeInternal: Boolean): List<BlockDeviceId> {
         val blockDir = File("/sys/block/")
         if (!blockDir.exists()) {
            return emptyList()
         }
         // listFiles returns null when the directory can't be read, and this falls back to an
         // empty array.
         val devices: Array<File?> = blockDir.listFiles(BlockDeviceFilter) ?: arrayOf()
         val list = ArrayList<BlockDeviceId>()
         for (device in devices) {
            // With includeInternal false, only the device named exactly mmcblk0 is skipped.
            if (device != null && device.exists() && (includeInternal || device.name != "mmcblk0")) {
               val deviceDir = File(device.path + "/device")
               if (deviceDir.exists()) {
                  val cidPath = deviceDir.path + "/cid"
                  var cid: String? = null
                  // Any read failure leaves cid null, so that device is left out of the list.
                  try {
                     val reader = InputStreamReader(FileInputStream(File(cidPath)), Charsets.UTF_8)
                     cid = reader.buffered(8192).use { it.readText() }
                  } catch (e: Throwable) {
                  }
                  if (cid != null) {
                     // Trimming drops the trailing newline that sysfs values usually carry.
                     list.add(BlockDeviceId(device.name, cid.trim().toString()))
                  }
               }
            }
         }
         return list
      }

      /**
       * Wrappers print their own text. Otherwise the object's toString plus "@" and its hex
       * identity hash is used, and if toString throws, the class name stands in for it.
       */
      @JvmStatic
      fun toDebugString(continuation: Continuation<*>): String {
         if (continuation is DispatchedWrapper) {
            return continuation.toString()
         }
         val result = runCatching { "$continuation@${hexAddress(continuation)}" }
         return result.getOrElse { continuation.javaClass.name + "@" + hexAddress(continuation) }
      }

      @JvmStatic
      fun readSdCardIds(includeInternal: Boolean): List<BlockDeviceId> = readBlockDeviceIds(includeInternal)

      @JvmStatic
      fun classSimpleName(value: Any): String {
         return value.javaClass.simpleName
      }

      @JvmStatic
      fun getSimpleClassName(value: Any): String = classSimpleName(value)

      @JvmStatic
      fun getHexHashCode(value: Any): String = hexAddress(value)

      @JvmStatic
      fun hexIdentityHash(value: Any): String = hexAddress(value)

      @JvmStatic
      fun hexAddress(value: Any): String {
         // Identity hash in lowercase hex with no padding, for example 255 becomes "ff", so it is
         // stable for one object even when its hashCode is overridden.
         return Integer.toHexString(System.identityHashCode(value))
      }
   }
}
