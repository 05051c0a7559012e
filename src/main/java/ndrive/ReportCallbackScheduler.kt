package ndrive

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.RemoteException
import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * One class with three roles, chosen by the constructor: it reports ad-load results to a listener,
 * manages a marker file, or holds a lazily fetched JobScheduler. The untyped primary and secondary
 * fields are cast to whatever the role expects. Calling a method from another role throws
 * ClassCastException.
 */
class JobServiceScheduler : LoadResultCallback {
    @JvmField
    val primary: Any

    @JvmField
    val secondary: Any

    constructor(adapter: AdapterWrapper, listener: AdapterListener) {
        secondary = adapter
        primary = listener
    }

    constructor(markerName: String, fileStore: FileStore) {
        primary = markerName
        secondary = fileStore
    }

    constructor(context: Context) {
        primary = context
        // The system service is fetched only on the first getJobScheduler call, and the result is
        // then cached.
        secondary = lazy {
            (primary as Context).getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        }
    }

    /**
     * Reports failure with code 0 through two listener calls in order, and a RemoteException from
     * either one is logged instead of thrown.
     */
    override fun onFailure(message: String) {
        try {
            val length = (secondary as AdapterWrapper).adapter.javaClass.canonicalName.toString().length + 31 +
                message.toString().length
            StringBuilder(length)
            AdsLog.isLoggable(3)
            (primary as AdapterListener).onFailedWithMessage(0, message)
            (primary as AdapterListener).onFailedToLoad(0)
        } catch (e: RemoteException) {
            AdsLog.error("", e)
        }
    }

    /**
     * Stores the ad on the adapter before notifying the listener, so the listener can read it when
     * onAdLoaded runs.
     */
    override fun onSuccess(result: Any?): Any {
        val loadedAd = result as LoadedAd
        try {
            (secondary as AdapterWrapper).loadedAd = loadedAd
            (primary as AdapterListener).onAdLoaded()
        } catch (e: RemoteException) {
            AdsLog.error("", e)
        }
        return ListenerCallback(primary as AdapterListener)
    }

    /** Returns the id of the first job carrying the traffic service extra, or null. */
    fun findTrafficJobId(jobs: List<*>): Int? {
        val info = jobs.firstOrNull {
            (it as JobInfo).extras.getString("com.sysator.mi9.services.TrafficService", null) != null
        } as JobInfo?
        return info?.id
    }

    /**
     * Notifies with the full error parcel, then the code and message, then the code alone. If one
     * of these throws RemoteException, the later ones are skipped.
     */
    override fun onFailure(error: AdErrorInfo) {
        try {
            val canonicalName = (secondary as AdapterWrapper).adapter.javaClass.canonicalName
            val length = canonicalName.toString().length + 85 + error.message.toString().length +
                error.domain.toString().length
            StringBuilder(length)
            AdsLog.isLoggable(3)
            (primary as AdapterListener).onFailedWithError(error.toErrorParcel())
            (primary as AdapterListener).onFailedWithMessage(error.code, error.message)
            (primary as AdapterListener).onFailedToLoad(error.code)
        } catch (e: RemoteException) {
            AdsLog.error("", e)
        }
    }

    /**
     * Draws from 0 through Int.MAX_VALUE inclusive. An id that misses the exclusion list is
     * returned at once. Otherwise a child coroutine redraws until it finds a free id, and
     * coroutineScope waits for that child, so the await below finds the value already set.
     */
    suspend fun pickUniqueId(excludedIds: List<Int>): Int {
        val range = IntRange(0, Int.MAX_VALUE)
        val randomId = range.random()

        if (excludedIds.isEmpty() || !excludedIds.contains(randomId)) {
            return randomId
        }

        val deferred = CompletableDeferred<Int>()
        coroutineScope {
            launch {
                while (true) {
                    val candidateId = range.random()
                    if (!excludedIds.contains(candidateId)) {
                        deferred.complete(candidateId)
                        break
                    }
                }
            }
        }
        return deferred.await()
    }

    /**
     * createNewFile returns false when the marker already exists, and an IOException is logged and
     * also gives false.
     */
    fun create(): Boolean {
        return try {
            getMarkerFile().createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (primary as String), e)
            false
        }
    }

    fun getJobScheduler(): JobScheduler {
        return (secondary as Lazy<*>).value as JobScheduler
    }

    fun getMarkerFile(): File {
        return (secondary as FileStore).getFile(primary as String)
    }
}
