/*
 * Wraps a location client to ask for permission, read the last known location, stream updates and
 * store batches of fixes. Permission is checked through permissionCheck: without it, fetchLocation
 * returns null, scheduleRequest does nothing and createFlow gives an empty flow. Client calls go to
 * play services' fused location client and are awaited, and runCatching captures their failures and
 * passes them to checkResult. stop cancels the update channel, closes the scope, waits for the
 * stored node and quits the worker thread.
 */
package ndrive

import android.content.Context
import android.location.Location
import android.os.HandlerThread
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class LocationTracker2(@JvmField val context: Context, config: TrackerConfig) {
	private val updates = Channel<Any?>(Channel.BUFFERED)
	internal val gate = CoroutineScope(SupervisorJob() + Dispatchers.Default) // guess: the scope's dispatcher
	internal var store = Job(gate.coroutineContext.job)
	internal val workerThread = lazy { HandlerThread("lh2").apply { start() } } // guess: thread name (the tracker's log tag)
	internal var locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
	private val requestParams = LocationRequestSpec(256097L, 0.0f, 105, 256097L, 0L, null, null)
	private var permissionCheck = LazyResultFunction(this)
	private val cache: LocationUpdatesRequester

	/** The update channel that stored fixes go to and stop cancels, under the name FlowCollectJob reads it by (guess: the stream it means). */
	internal val stream: kotlinx.coroutines.channels.ReceiveChannel<Any?> get() = updates

	/** [cache] under the name the requestLocationUpdates extension reads it by. */
	internal val locationUpdatesRequester: LocationUpdatesRequester get() = cache

	init {
		val period = config.period
		cache = LocationUpdatesRequester(context, period)
	}

	/**
	 * Asks for permission if needed, then collects location updates until cancelled.
	 */
	suspend fun syncLocation() {
		requestPermission()
		val flow = createFlow(requestParams)
		// guess: each fix is stored as a batch of one
		val withForwarder = flow.onEach { processBatch(listOf(it)) }
		val guarded = withForwarder.catch { ErrorLogger.INSTANCE(it) }
		collectAll(guarded)
	}

	/**
	 * Reads the last known location; null without permission, on failure or when there is none.
	 */
	suspend fun fetchLocation(maxAge: Long): Any? {
		if (isPermissionDenied()) return null
		val result = runCatching {
			val task = locationClient.lastLocation
			// A null result means there is no last location; otherwise toLocationFix applies
			// maxAge to it.
			val location = withTimeout(376348L) { AppExtensions.await(task) } as Location?
			if (location != null) toLocationFix(location, maxAge) else null
		}
		// If checkResult returns normally after a failure, getOrNull turns that failure into null.
		checkResult(result)
		return result.getOrNull()
	}

	/**
	 * Cancels pending updates, shuts the scope down and quits the worker thread.
	 */
	suspend fun stop(): Boolean {
		updates.cancel(CancellationException(classTag(this)))
		gate.cancel()
		val d1 = store
		// Waits for the stored node only after the gate is closed, and stops the worker thread
		// after that.
		joinNode(d1)
		stopThread(workerThread.value as HandlerThread)
		return true
	}

	suspend fun scheduleRequest(l: Long) {
		if (isPermissionDenied()) return
		val result = runCatching {
			// guess: the Void call with no arguments (key 2422) read as flushLocations
			val task = locationClient.flushLocations()
			withTimeout(l) { AppExtensions.await(task) } as Void?
		}
		checkResult(result)
	}

	fun createFlow(spec: LocationRequestSpec): Flow<Any?> {
		// Permission is checked once, when the flow is created, and not again each time the flow
		// is collected.
		val flow = if (isPermissionDenied()) emptyFlow() else callbackFlow { LocationUpdatesCollector(this@LocationTracker2, spec).collect(this) }
		return flow
	}

	suspend fun processBatch(list: List<*>) {
		// An empty batch returns without touching the store.
		if (list.isEmpty()) {
			return
		}
		storeLocations(list)
	}

	suspend fun requestPermission() {
		// If permission is already granted, no request is run.
		if (permissionCheck()) return
		// guess: a tracker has no screen to ask from; it waits until the permission is granted
		while (!permissionCheck()) delay(1000L)
	}

	fun isPermissionDenied() = !(permissionCheck())

	suspend fun loadSection() {
		requestPermission()
		// guess: no section argument reaches a tracker ("arg_section"); loading runs the update sync
		coroutineScope { launch { syncLocation() } }
	}

	/** A failure of a client call is reported (Task.logFailure); a success does nothing. */
	private fun checkResult(result: Result<*>) = AppExtensions.handleResult(result)

	private suspend fun collectAll(flow: Flow<*>) = flow.collect()

	private fun classTag(owner: Any): String = owner.javaClass.simpleName

	private suspend fun joinNode(job: Job) = job.join()

	private fun stopThread(thread: HandlerThread) = thread.quitSafely()

	/** Stores a batch of fixes: each goes to the update channel that stop cancels. */
	private suspend fun storeLocations(list: List<*>) {
		for (fix in list) updates.send(fix)
	}

	/** A fix of the last location, or null when it is older than maxAge milliseconds. */
	private fun toLocationFix(location: Location, maxAge: Long): GpsFix? =
		if (System.currentTimeMillis() - location.time <= maxAge) GpsFix(location) else null
}
