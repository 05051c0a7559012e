/*
 * Wraps a location client to ask for permission, read the last known location, stream updates and
 * store batches of fixes. Permission is checked through permissionCheck: without it, fetchLocation
 * returns null, scheduleRequest does nothing and createFlow gives an empty flow. Client calls are
 * built as ApiMethod requests, submitted and awaited, and runCatching captures their failures and
 * passes them to checkResult. stop cancels the update channel, closes the scope, waits for the
 * stored node and quits the worker thread.
 */
package ndrive

import android.content.Context
import android.location.Location
import android.os.HandlerThread
import java.util.concurrent.CancellationException

class LocationTracker2(private val context: Context, config: TrackerConfig) {
	private val updates: UpdateChannel = newChannel(-2) as UpdateChannel
	private val gate = newScopeHandle()
	private var store = ChainedNode(gate.job as Job2)
	private val workerThread = SynchronizedLazy(WorkerThreadFactory.INSTANCE)
	private var locationClient = CallbackAdapter(LocationClient(context), 6)
	private val requestParams = LocationRequestSpec(256097L, 0.0f, 105, 256097L, 0L, null, null)
	private var permissionCheck = LazyResultFunction(this)
	private val cache: LocationUpdatesRequester

	/** [cache] under the name the requestLocationUpdates extension reads it by. */
	internal val locationUpdatesRequester: LocationUpdatesRequester get() = cache

	init {
		val period = config.period
		// Both tasks are created and dropped without being run
		TrackerTask(this, null)
		IdleTask(null)
		cache = LocationUpdatesRequester(context, period)
	}

	/**
	 * Asks for permission if needed, then collects location updates until cancelled.
	 */
	suspend fun syncLocation() {
		requestPermission()
		val flow = createFlow(requestParams)
		val forwarder = UpdateForwarder(this, null)
		val withForwarder = OnEachFlow(flow, forwarder)
		val errorLogger = ErrorLogger(null)
		val guarded = CatchingFlow(withForwarder, errorLogger)
		collectAll(guarded)
	}

	/**
	 * Reads the last known location; null without permission, on failure or when there is none.
	 */
	suspend fun fetchLocation(maxAge: Long): Any? {
		if (isPermissionDenied()) return null
		val result = runCatching {
			val client: ApiClient = locationClient.client as LocationClient
			val call = ApiMethod.Builder<LocationClient, Location>()
			call.execute = LastLocationCall(client)
			call.methodKey = 2414
			val task = client.submit(0, call.build())
			// A null result means there is no last location; otherwise toLocationFix applies
			// maxAge to it.
			val location = awaitTask(task, 376348L, ClockSource.SYSTEM) as Location?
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
		gate.close()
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
			val client: ApiClient = locationClient.client as LocationClient
			val call = ApiMethod.Builder<LocationClient, Void>()
			call.execute = LocationRemoteCalls.requestCall
			call.methodKey = 2422
			val task = client.submit(1, call.build())
			awaitTask(task, l, ClockSource.SYSTEM) as Void?
		}
		checkResult(result)
	}

	fun createFlow(spec: LocationRequestSpec): FlowSource {
		// Permission is checked once, when the flow is created, and not again each time the flow
		// is collected.
		val flow = if (isPermissionDenied()) EmptyFlowSource.INSTANCE else flowFrom(LocationFlowBlock(this, spec, null))
		return WrappedFlow(flow)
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
		runScoped(PermissionRequest(this, null))
	}

	fun isPermissionDenied() = !(permissionCheck())

	suspend fun loadSection() {
		requestPermission()
		val s1 = readArgument("arg_section")
		runScoped(SectionLoader(this, s1, null))
	}
}
