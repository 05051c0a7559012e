/*
 * The body of one crash upload: the batch of crash records CrashReporter built, handed to its hook.
 */
package ndrive

data class CrashUploadBody(val records: List<CacheEntryRecord>)

/** ActionInvoker's name for the upload body it hands to CrashReporter's hook. */
typealias ActionItem = CrashUploadBody
