/*
 * Uploads cached probe files from a ready directory and retries later when it can't. start
 * resolves the probe paths once, logging and giving up on failure. scheduleCleanup runs at most
 * one background pass at a time: it trims the directory, uploads the files and deletes the
 * accepted ones. A pass that goes offline or is rejected falls back to rescheduleCleanup, which
 * posts cleanupRunnable on the main-thread handler.
 */
package ndrive

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.Arrays
import java.util.UUID
import ndrive.MultiTaskAdapter as OwnerCallback

class UploadCacheManager(
    val scheduler: NavigationController,
    val connectivity: ConnectivityProvider,
    val settings: SettingsStore,
    val serviceProvider: CoreServiceProvider,
    val storage: StorageState,
    val baseUrl: String,
    val threshold: Float,
    val delaySeconds: Int,
    val batchSize: Int,
    val maxFiles: Int
) : MapTitled {
    companion object {
        /**
         * One random id per process, shared by every instance and exposed as title.
         */
        val SESSION_ID = UUID.randomUUID().toString()
    }

    override val title: String get() = SESSION_ID
    val logger = AppLog.tagFor(UploadCacheManager::class.java).build()
    val handler = Handler(Looper.getMainLooper())
    val cleanupRunnable = OwnerRunnable(this, 4)
    /**
     * Set only by start. The cleanup pass dereferences it with !!, so start must succeed before
     * scheduleCleanup runs.
     */
    var readyPath: String? = null
    var cleanupJob: InvokeTask? = null

    override fun start() {
        val path: String
        try {
            path = storage.getFilesPath("gps/probes")
            readyPath = storage.getFilesPath("gps/probes/ready")
        } catch (t: Throwable) {
            // A failure in either resolve leaves readyPath null and subscribes nothing.
            AppLog.logError(UploadCacheManager::class.java.simpleName, t)
            return
        }
        scheduler.getState().toFlowable().flatMap(CaptureFunction(this, path, 0))
            .subscribeOn(AppSchedulers.background)
            .subscribe(OwnerCallback(this, 1))
    }

    /**
     * Synchronized so that two callers can't both see no running job and start two passes.
     */
    @Synchronized
    fun scheduleCleanup() {
        val job = cleanupJob
        when {
            // A running pass is never doubled. A later call just queues a retry delaySeconds away.
            job == null || job.task.status == AsyncTask.Status.FINISHED -> {
                val newJob = InvokeTask {
                    // This pass supersedes any pending delayed retry.
                    handler.removeCallbacks(cleanupRunnable)
                    val dir = File(readyPath!!)

                    if (dir.isDirectory) {
                        // Trim the directory down to maxFiles entries before uploading
                        val files = dir.listFiles()
                        if (files != null && files.size > maxFiles) {
                            if (files.size > 1) {
                                val comparator = EntryComparator<File>()
                                if (files.size > 1) {
                                    Arrays.sort(files, comparator)
                                }
                            }
                            (0 until files.size - maxFiles).forEach {
                                files[it].delete()
                            }
                        }
                        // Upload each remaining file and delete it once accepted
                        val remaining = dir.listFiles()
                        if (remaining != null) {
                            val client = serviceProvider.getAccountService()
                            for (file in remaining) {
                                // Going offline mid-pass stops the loop and queues a retry. Files
                                // already accepted stay deleted.
                                if (!connectivity.isConnected) {
                                    rescheduleCleanup()
                                    break
                                }
                                val result = client.fetch(RequestBuilder(baseUrl + "/index.php").apply {
                                    headers = mapOf("uid" to settings.userId(), "filename" to file.name)
                                    cacheFile = file
                                    tag = "text/plain"
                                    priority = 2
                                })

                                if (MiscUtils.isSuccessful(result)) {
                                    // An accepted file that can't be deleted is only logged, so
                                    // the next pass sends it again.
                                    if (!file.delete()) {
                                        logger.warn("Couldn't delete file: %s", file.name)
                                    }
                                } else {
                                    // The first rejected upload ends the pass, and the remaining
                                    // files wait for the retry.
                                    rescheduleCleanup()
                                    break
                                }
                            }
                        }
                    }
                    Unit
                }
                newJob.start()
                cleanupJob = newJob
            }
            else -> rescheduleCleanup()
        }
    }

    fun rescheduleCleanup() {
        handler.removeCallbacks(cleanupRunnable)
        // Removing first keeps at most one retry pending. For example, delaySeconds 30 posts it
        // 30000 ms later.
        handler.postDelayed(cleanupRunnable, delaySeconds * 1000L)
    }
}
