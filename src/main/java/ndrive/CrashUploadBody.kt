/*
 * The body of one crash upload: the batch of crash records CrashReporter built from the queued
 * events.
 */
package ndrive

class CrashUploadBody(val records: List<CacheEntryRecord>)

// The name ActionInvoker (the upload call CrashReporter hands to Extensions.retryRequest) gives it.
typealias ActionItem = CrashUploadBody
