/*
 * Keeps one vehicle client session with a server over a single WebSocket, either directly or
 * wrapped through an on-board unit (OBU) proxy, and routes incoming messages to the managers and
 * tasks built here. start stores the configuration and registration and then takes one of two
 * paths. Direct mode starts the GPS task, optionally requests priority, connects, and registers as
 * soon as the socket opens. Proxy mode connects and sends a hello; the hello response starts the
 * GPS task, and registration follows once the OBU connection manager reports the module connected.
 * The shared flags isStarted, isRegistered, priority and usingOBUProxy gate these paths, and stop
 * resets them.
 */
package landeto.cits.sdk.core.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import landeto.cits.sdk.core.extensions.*
import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.http.CITSWebSocketMessageCallback
import landeto.cits.sdk.core.interfaces.CITSLocationProvider
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.PriorityResultListener
import landeto.cits.sdk.core.manager.CITSEventManager
import landeto.cits.sdk.core.manager.CITSPriorityManager
import landeto.cits.sdk.core.manager.CITSRateReportManager
import landeto.cits.sdk.core.manager.CITSRequestManager
import landeto.cits.sdk.core.manager.CITSRouteRequestManager
import landeto.cits.sdk.core.manager.CITSTyrePressureManager
import landeto.cits.sdk.core.manager.CompanyModuleManager
import landeto.cits.sdk.core.manager.FleetMessageManager
import landeto.cits.sdk.core.manager.FluxJobManager
import landeto.cits.sdk.core.manager.NavigationModuleManager
import landeto.cits.sdk.core.manager.OBUConnectionManager
import landeto.cits.sdk.core.manager.OBUDriverServiceTimesManager
import landeto.cits.sdk.core.manager.SpeedTrapEventManager
import landeto.cits.sdk.core.manager.TruckParkingModuleManager
import landeto.cits.sdk.core.model.data.CITSConfiguration
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.data.FleetMetadata
import landeto.cits.sdk.core.model.enums.CITSBaseURL
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.DeviceMetadataUpdate
import landeto.cits.sdk.core.model.request.EventSyncRequest
import landeto.cits.sdk.core.model.request.Registration
import landeto.cits.sdk.core.model.response.generalObjects.ShortEvent
import landeto.cits.sdk.core.model.response.special.ErrorType
import landeto.cits.sdk.core.service.task.BaseCITSTask
import landeto.cits.sdk.core.service.task.CITSConnectionValidationTask
import landeto.cits.sdk.core.service.task.CITSHealthCheckTask
import landeto.cits.sdk.core.service.task.CITSSensorSamplingTask
import landeto.cits.sdk.core.service.task.GPSTask
import landeto.cits.sdk.core.utils.CITSRuntimeInfo
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import org.json.JSONObject
import java.util.UUID

/**
 * Owns the socket, the periodic tasks and the feature managers for one session, and drives their
 * order of start, registration and stop.
 */
class CITSService
internal constructor(context: Context) {
    // Uses the application context, so the long-lived tasks built below do not hold the caller's
    // context.
    private val context: Context = context.applicationContext

    // Holds the pending registration timeout; it is cleared when registration is confirmed and on
    // stop, so a stale timeout cannot trigger a retry.
    private val handlerCitsRegistration = Handler(Looper.getMainLooper())
    private val handlerFleetmetadataUpdate = Handler(Looper.getMainLooper())

    // This one socket manager is shared by every task and manager below, so all outgoing traffic
    // goes through the same connection.
    private val webSocketManager: CITSWebSocketManager = CITSWebSocketManager(this.context)

    private val gpsTask: GPSTask = GPSTask(this.context, webSocketManager)

    // The disconnect lambda refers to eventManager, which is declared further down. This works
    // because the lambda only runs after construction has finished.
    private val connectionValidationTask: CITSConnectionValidationTask = CITSConnectionValidationTask(
        context = this.context,
        webSocketManager = webSocketManager,
        onEventClearCallback = { eventManager.clearEvents() },
    )

    private val sensorSamplingTask: CITSSensorSamplingTask = CITSSensorSamplingTask(this.context, webSocketManager)

    // A tap on the health-check notification restarts the whole service with the stored
    // configuration and registration.
    private val healthCheckTask: CITSHealthCheckTask = CITSHealthCheckTask(
        this.context,
        webSocketManager,
        restartServiceCallback = {
            restart()
        },
    )

    // The CITS tasks start only after the server confirms registration, while the GPS task starts
    // with the service itself. Both sets receive every configuration update.
    private val baseCitsTasks: Set<BaseCITSTask> = setOf(healthCheckTask, connectionValidationTask, sensorSamplingTask)
    private val baseTasks: Set<GPSTask> = setOf(gpsTask)

    private var configuration: CITSConfiguration? = null
    private var registration: CITSRegistration? = null
    // The getter creates a random UUID on first read and caches it. A final stop nulls it so the
    // next session gets a new ID, while a restart keeps it.
    private var generatedSessionId: String? = null
        get() = field ?: UUID.randomUUID().toString().also { field = it }
    // Prefers the override from the registration and falls back to the generated ID. Reading it
    // before start has set a registration throws because of the !!.
    val sessionId: String
        get() = registration!!.overrideSessionId ?: generatedSessionId!!

    private var isStarted = false
    // Guards against overlapping priority requests; requestPriority sets it before the call and
    // clears it in the result callback, and stop clears it too.
    private var isRequestingPriority = false
    // Bumped by stop, so a priority result that arrives after stop is ignored.
    private var priorityRequestGeneration = 0
    private var isRegistered = false
    private var priority: CITSPriorityManager.Priority? = null

    // Called through runOnMainThread, so it runs outside the priority callback's own
    // flow.
    var priorityResultListener: PriorityResultListener? = null

    // Counts registration timeouts in a row. A confirmed registration and stop both reset it to 0.
    private var registrationRetryAttempts = 0

    // Chooses between direct and proxy message handling, connection and registration. It is
    // written only through enableOBUProxy.
    private var usingOBUProxy = false

    // An unregistered-client error from the server is handled by how the session runs. In proxy
    // mode only the registration is resent over the open proxy connection, after first clearing
    // the registered flag. In direct mode the whole service restarts. Every other error type is
    // only logged.
    internal val eventManager: CITSEventManager = CITSEventManager { errorType ->
        when (errorType.typeOfError) {
            ErrorType.TypeOfError.ErrorClientUnregistered -> {
                if (usingOBUProxy) {
                    CITSLogger.logError(TAG, "Client is unregistered from server, but session was still active. Sending new registration now..",)
                    setRegistered(false)
                    registerDevice(registration!!)
                } else {
                    CITSLogger.logError(TAG, "Client is unregistered from server, but session was still active. Restarting service now..",)
                    restart()
                }
            }

            else -> {
                CITSLogger.logError(TAG, "Error obtained from server: ${errorType.typeOfError}. Message: ${errorType.errorMessage}",)
            }
        }
    }


    // Every manager below except the tyre-pressure and rate-report managers sends through the
    // shared socket manager.
    val requestManager = CITSRequestManager(webSocketManager)
    val fleetMessageManager = FleetMessageManager(webSocketManager)
    val companyModuleManager = CompanyModuleManager(webSocketManager)
    val fluxJobsManager = FluxJobManager(webSocketManager)
    val truckParkingModuleManager = TruckParkingModuleManager(webSocketManager)
    val navigationModuleManager = NavigationModuleManager(webSocketManager)
    val tyrePressureManager = CITSTyrePressureManager()
    internal val driverServiceTimesManager = OBUDriverServiceTimesManager(webSocketManager)
    val routeRequestManager = CITSRouteRequestManager(webSocketManager)
    val rateReportManager = CITSRateReportManager(this.context)
    // Each time the OBU connection manager reports connected, the priority request and
    // registration run again; a report of disconnected does nothing here.
    internal val obuConnectionManager = OBUConnectionManager(webSocketManager) { isConnected ->
        if (isConnected) {
            CITSLogger.logInfo(TAG, "Connected with CITS module, sending registration!")
            requestPriorityAndRegistration()
        }
    }
    // The same instance owned by obuConnectionManager, exposed here rather than created a second
    // time.
    internal val speedTrapEventManager = obuConnectionManager.speedTrapEventManager

    // When the priority response carries a provider ID, it is converted with toLong and replaces
    // the provider ID on the registration's client info in place. Later registration and metadata
    // messages built from that object therefore carry it. A null provider ID leaves the
    // registration unchanged.
    private fun updateRegistrationWithPriorityResult(registration: CITSRegistration, priority: CITSPriorityManager.Priority) {
        val providerId = priority.providerID?.toLong()

        if (providerId != null) {
            CITSLogger.logInfo(TAG, "ProviderID overridden by priority response. Before: ${registration.clientInfo.providerId}, after: $providerId",)
            registration.clientInfo.providerId = providerId
        }
    }


    // Sends each incoming text to the proxy or the direct handler, based on the current mode. Any
    // Throwable is caught and logged, so a failing message does not escape into the socket
    // manager.
    private val messageCallback = object : CITSWebSocketMessageCallback {
        override fun onMessage(text: String) {
            try {
                if (usingOBUProxy) {
                    handleMessageFromOBUProxy(text)
                } else {
                    handleMessageFromWebSocket(text)
                }
            } catch (t: Throwable) {
                CITSLogger.logError(TAG, "Exception occurred while processing message from proxy ($t) \nstacktrace: ${t.stackTrace.joinToString(", ") { it.toString() }}",)
            }
        }

        // In direct mode the registration is sent right away. In proxy mode only the hello goes
        // out, carrying the enabled module keys and the session ID, and registration waits for the
        // hello response and the OBU connection.
        override fun onConnected() {
            CITSLogger.logInfo(TAG, "WebSocket connected")
            CITSLogger.logInfo(TAG, "[Location DEBUG] Websocket CONNECTED")
            connectionValidationTask.isDisconnected = false
            if (usingOBUProxy) {
                webSocketManager.sendOBUHello(
                    registration,
                    OBUConnectionManager.enabledOBUModuleGroupKeys,
                    sessionId,
                )
                fleetMessageManager.setSessionId(sessionId)
            } else {
                registerDevice(registration!!)
            }
        }

        // Only the validation task and the OBU status listener are told here. isRegistered and the
        // running tasks are left as they are.
        override fun onDisconnected() {
            CITSLogger.logInfo(TAG, "[Location DEBUG] Websocket DISCONNECTED")
            connectionValidationTask.isDisconnected = true
            obuConnectionManager.connectionStatusListener?.onStatusUpdated(false)
        }
    }

    // Needs configuration and registration to be set already; start does this before any path
    // reaches here.
    private fun connectWebSocket() {
        webSocketManager.connectWebSocket(
            baseURL = configuration!!.baseURL,
            usingOBUProxy = usingOBUProxy,
            messageCallback = messageCallback,
            apiKey = configuration!!.apiKey,
            pingIntervalMs = registration!!.pingIntervalMs,
        )
    }

    // Holds only the most recent metadata update that arrived before registration was confirmed; a
    // newer one overwrites it. It is replayed once through updateRegistration when the
    // registration-done message arrives.
    private var queuedMetaDataUpdate: CITSRegistration? = null

    // Applies the held priority's provider ID, then sends the update or queues it if not yet
    // registered. It then makes this registration current either way, and pushes the new
    // configuration to the tasks if the service is running.
    private fun handleCitsMetadataUpdate(registration: CITSRegistration) {
        priority?.let { updateRegistrationWithPriorityResult(registration, it) }

        if (!isRegistered) {
            CITSLogger.logInfo(TAG, "Queueing metadata update because device wasn't registered yet.")
            queuedMetaDataUpdate = registration
        } else {
            CITSLogger.logInfo(TAG, "Updating device metadata. ${registration.debugDescription()}")

            webSocketManager.sendMessage(
                DeviceMetadataUpdate.generateDeviceMetadataUpdate(
                    vehicleInfo = registration.vehicleInfo,
                    vehicleMetaData = registration.vehicleMetaData,
                    deviceInfo = registration.deviceInfo,
                    clientInfo = registration.clientInfo,
                    priorityID = registration.priorityId,
                    fleetClientID = registration.fleetClientId,
                    sessionID = sessionId,
                    requestPriority = registration.priorityInfo.requestPriority,
                    clientID = priority?.clientId,
                    clientSecret = priority?.clientSecret,
                ).toString(),
                OBUProxyModule.CITS,
            )
        }

        // The registration is replaced even when the server update was only queued, so the
        // sessionId and the task configuration already use the new values.
        setRegistration(registration)

        if (isStarted) {
            updateCITSTasksConfiguration()
        }
    }

    // Parses the message and silently ignores text that is not JSON. Most message types are handed
    // to one manager and return. Only a registration-done or a sync-request message falls through
    // to the event sync at the end. For example, a registration-done message cancels the timeout,
    // marks the device registered, resets the retry count, replays any queued update, starts the
    // CITS tasks and then syncs events.
    private fun handleMessageFromWebSocket(message: String) {
        CITSLogger.logInfo(TAG, "CITS message received: $message")

        val messageJson: JSONObject = message.toJSONObject() ?: return

        if (messageJson.isRegistrationDone()) {
            // Cancels the pending timeout, so registerDevice's delayed check does not send another
            // registration.
            handlerCitsRegistration.removeCallbacksAndMessages(null)
            setRegistered(true)

            registrationRetryAttempts = 0

            queuedMetaDataUpdate?.let { metaDataUpdate ->
                queuedMetaDataUpdate = null
                // Goes through updateRegistration, so a priority request is made first if no
                // priority is held yet.
                updateRegistration(metaDataUpdate)
            }

            startCITSTasksIfNeeded()
        } else if (messageJson.isTyrePressureMeasurement()) {
            tyrePressureManager.handleTyrePressureMessage(messageJson)
            return
        } else if (messageJson.isSetRouteResponse() || messageJson.isCancelRouteResponse()) {
            routeRequestManager.handleRouteRequestResponse(messageJson)
            return
        } else if (messageJson.isRouteStoppedNotification()) {
            routeRequestManager.handleRouteStoppedNotification(messageJson)
            return
        } else if (messageJson.isHealthCheckResponse()) {
            healthCheckTask.handleHealthCheckResponse(messageJson)
            return
        } else if (messageJson.isCustomGPSInterval()) {
            gpsTask.handleCustomSendIntervalResponse(messageJson)
            return
        } else if (messageJson.shouldResetCustomGPSInterval()) {
            gpsTask.resetCustomInterval()
            return
        } else if (messageJson.isPingRequest()) {
            connectionValidationTask.sendPong(messageJson)
            return
        } else if (messageJson.isTLCPriorityResponse() ||
            messageJson.isTimestamp()
        ) {
            // Priority responses and timestamps go to the same analysis as ordinary events.
            eventManager.analyzeMessage(messageJson)
            return
        } else if (messageJson.isSyncRequest()) {
            // Be sure to *not* exit here, Events should be synced after registration, too.
        } else if (messageJson.isSlowMovingVehicleEvent()) {
            eventManager.analyseSlowMovingVehicleEvent(messageJson)
            return
        } else if (messageJson.isCITSEvent()) {
            eventManager.analyzeMessage(messageJson)
            return
        } else {
            // Unrecognised types are dropped without an event sync.
            return
        }

        // Reached only after a registration-done or a sync-request message.
        synchronizeEventsWithServer()
    }

    // Reads the proxy envelope type and checks the types in this order, acting on the first match.
    // CITS-type messages are unwrapped and handed to the direct handler, so CITS traffic is
    // processed the same way in both modes. All other module messages are passed in their wrapped
    // form to their managers.
    private fun handleMessageFromOBUProxy(message: String) {
        val messageJson: JSONObject = message.toJSONObject() ?: return
        if (messageJson.isOBUHelloResponse()) {
            handleObuHelloResponse()
        } else if (messageJson.isClientUpdateResponse()) {
            obuConnectionManager.handleClientUpdateResponse(message)
        } else if (messageJson.isConnectionStatusUpdate()) {
            obuConnectionManager.handleConnectionStatusUpdate(message)
        } else if (messageJson.isOBUTypeEcho()) {
            CITSLogger.logInfo(TAG, "Message received of type: ECHO")
        } else if (messageJson.isOBUTypeGPS()) {
            CITSLogger.logInfo(TAG, "Message received of type: GPS")
        } else if (messageJson.isOBUTypeCITS()) {
            // A null result means the envelope could not be unwrapped; the message is then logged
            // and dropped.
            val unwrappedMessage: String? = OBUProxyWrapperUtil.unwrapAsString(message)
            if (unwrappedMessage == null) {
                CITSLogger.logError(TAG, "Error unwrapping CITS message")
            } else {
                handleMessageFromWebSocket(unwrappedMessage)
            }
        } else if (messageJson.isOBUTypeFleetMetadata()) {
            fleetMessageManager.unwrapFleetMetadataMessage(message)
        } else if (messageJson.isOBUTypeFleetDispatchMessage()) {
            fleetMessageManager.unwrapFleetDispatchMessage(message)
        } else if (messageJson.isOBUTypeTruckParking()) {
            truckParkingModuleManager.unwrapTruckParkingResponse(message)
        } else if (messageJson.isSpeedTrapEventResponse()) {
            speedTrapEventManager.unwrapSpeedTrapEventResponse(message)
        } else if (messageJson.isDriverServiceTimesResponse()) {
            driverServiceTimesManager.unwrapDrivingServiceTimesResponse(message)
        } else if (messageJson.isOBUTypeJob()) {
            fluxJobsManager.unwrapFluxJobMessage(message)
        } else if (messageJson.isOBUTypeCompany()) {
            companyModuleManager.unwrapCompanyModuleMessage(message)
        } else if (messageJson.isOBUTypeNavigation()) {
            navigationModuleManager.unwrapNavigationModuleMessage(message)
        } else {
            CITSLogger.logInfo(TAG, "Message received of type: UNKNOWN")
        }
    }

    // The hello response marks the proxy session as open. Sending is enabled, OBU retries are
    // cancelled and the status listener is told true. startService then starts the GPS task and
    // sets isStarted. In proxy mode startService does not register; registration waits for the OBU
    // connected callback.
    private fun handleObuHelloResponse() {
        CITSLogger.logInfo(TAG, "Message received of type: HELLO")
        webSocketManager.readyToSend = true
        webSocketManager.cancelOBURetryHandler()

        CITSLogger.logInfo(TAG, "[Location DEBUG] CONNECTED with OBU")
        obuConnectionManager.connectionStatusListener?.onStatusUpdated(true)

        driverServiceTimesManager.checkStartGettingDriverServiceTimes()

        obuConnectionManager.onHelloMessageReceived()

        startService()
    }

    // Builds the registration with the priority client ID and secret when a priority is held. It
    // sends the registration queued if the socket is not ready yet and waits for a response. It
    // then posts a timeout that retries until the server confirms, and restarts the service once
    // the retries run out.
    private fun registerDevice(registration: CITSRegistration) {
        val message = Registration.generateRegistration(
            vehicleInfo = registration.vehicleInfo,
            vehicleMetaData = registration.vehicleMetaData,
            deviceInfo = registration.deviceInfo,
            clientInfo = registration.clientInfo,
            priorityID = registration.priorityId,
            fleetClientID = registration.fleetClientId,
            sessionID = sessionId,
            requestPriority = registration.priorityInfo.requestPriority,
            clientID = priority?.clientId,
            clientSecret = priority?.clientSecret,
        ).toString()

        // The registration message carries the client secret, so it is not logged
        CITSLogger.logInfo(TAG, "Registering device")

        webSocketManager.sendMessage(
            message = message,
            type = OBUProxyModule.CITS,
            queue = true,
            registration = true,
        )

        // Only the first proxy attempt uses the short timeout. For example, in proxy mode attempt
        // 0 waits 2000 ms and every later attempt waits 10000 ms, while direct mode always waits
        // 10000 ms.
        val isInitialRegistration = usingOBUProxy && registrationRetryAttempts == 0
        val delay = if (isInitialRegistration) REGISTRATION_TIMEOUT_OBU else DEFAULT_TIMEOUT

        handlerCitsRegistration.removeCallbacksAndMessages(null)
        handlerCitsRegistration.postDelayed({
            if (!isRegistered) {
                registrationRetryAttempts += 1

                // With a limit of 5, the sixth timeout (attempt count 6) restarts the service
                // instead of retrying. That means at most six registration messages are sent
                // before a restart.
                if (registrationRetryAttempts <= MAX_REGISTRATION_ATTEMPTS) {
                    CITSLogger.logError(TAG, "Registration timed out, retrying again")
                    registerDevice(registration)
                } else {
                    CITSLogger.logError(TAG, "Registration timed out, restarting service")
                    restart()
                }
            }
        }, delay)
    }

    // If a request is already in flight, the handler runs at once without waiting for that result.
    // Otherwise the result is stored; a null priority also clears the stored one. The result
    // updates the registration's provider ID, clears the in-flight flag, and then runs the
    // handler. The handler therefore runs whether or not a priority was obtained.
    private fun requestPriority(
        serviceUrl: CITSBaseURL,
        priorityId: String?,
        handlerPriority: (() -> Unit)? = null,
    ) {
        if (isRequestingPriority) {
            handlerPriority?.let { it() }

            return
        }

        CITSLogger.logInfo(TAG, "Requesting priority")

        isRequestingPriority = true

        val generation = priorityRequestGeneration
        CITSPriorityManager.requestPriority(serviceUrl, priorityId!!) callback@{ priority: CITSPriorityManager.Priority? ->
            if (generation != priorityRequestGeneration) return@callback

            CITSLogger.logInfo(TAG, "Priority result obtained: $priority")

            runOnMainThread {
                priorityResultListener?.onPriorityResult(priority)
            }
            this.priority = priority
            priority?.let {
                updateRegistrationWithPriorityResult(registration!!, it)
            }
            isRequestingPriority = false

            handlerPriority?.let {
                it()
            }
        }
    }


    // Registers in proxy mode or connects in direct mode; in direct mode the socket's onConnected
    // then sends the registration. When priority is wanted and a priority ID is present, this
    // first waits for the priority result. Otherwise it clears any old priority, so no stale
    // client credentials go into the registration.
    private fun requestPriorityAndRegistration() {
        if (registration!!.priorityInfo.requestPriority && !registration!!.priorityId.isNullOrEmpty()) {
            requestPriority(configuration!!.baseURL, registration!!.priorityId) {
                if (usingOBUProxy) {
                    registerDevice(registration!!)
                } else {
                    connectWebSocket()
                }
            }
        } else {
            priority = null

            if (usingOBUProxy) {
                registerDevice(registration!!)
            } else {
                connectWebSocket()
            }
        }
    }

    private fun setConfiguration(configuration: CITSConfiguration) {
        this.configuration = configuration
        rateReportManager.configuration = configuration
    }

    // The socket manager gets a copy of the flag, so both always change together here.
    private fun setRegistered(registered: Boolean) {
        this.isRegistered = registered
        webSocketManager.isRegistered = isRegistered
    }

    private fun setRegistration(registration: CITSRegistration) {
        this.registration = registration
        rateReportManager.registration = registration

        // Queuing is allowed only when fleet trip logging is true. Missing vehicle metadata counts
        // as false.
        gpsTask.allowedToQueue = registration.vehicleMetaData?.fleetTripLogging == true
    }

    // The OBU connection manager keeps its own copy of the mode, so both are set together.
    private fun setUsingOBUProxy(usingOBUProxy: Boolean) {
        this.usingOBUProxy = usingOBUProxy
        obuConnectionManager.usingOBUProxy = usingOBUProxy
    }

    // Starts only the tasks that are not running yet, so a repeated registration-done message does
    // not restart running tasks.
    private fun startCITSTasksIfNeeded() {
        (baseCitsTasks - baseCitsTasks.filter { it.isRunning }.toSet()).forEach {
            it.start()
        }
    }

    // Starts the GPS task, gives every task the current configuration and marks the service
    // started. Only in direct mode does it go on to request priority and registration. It is
    // called from start in direct mode and from the hello response in proxy mode.
    private fun startService() {
        CITSLogger.logInfo(TAG, "Starting CITS service. ${registration!!.debugDescription()}")

        startTasksIfNeeded()
        updateCITSTasksConfiguration()

        isStarted = true

        if (!usingOBUProxy) {
            requestPriorityAndRegistration()
        }
    }

    private fun startTasksIfNeeded() {
        (baseTasks - baseTasks.filter { it.isRunning }.toSet()).forEach {
            it.start()
        }
    }

    private fun stopCITSTasks() {
        baseCitsTasks.forEach {
            it.stop()
        }
    }

    private fun stopTasks() {
        baseTasks.forEach {
            it.stop()
        }
    }

    // Every task gets the same session ID, registration and configuration; reading sessionId
    // requires a registration to be set.
    private fun updateCITSTasksConfiguration() {
        baseCitsTasks.forEach {
            it.updateConfiguration(sessionId, registration!!, configuration!!)
        }

        baseTasks.forEach {
            it.updateConfiguration(sessionId, registration!!, configuration!!)
        }
    }

    private fun updateService() {
        CITSLogger.logInfo(TAG, "Updating CITS service. ${registration!!.debugDescription()}")

        updateCITSTasksConfiguration()

        if (!usingOBUProxy) {
            requestPriorityAndRegistration()
        }
    }


    fun enableFCDCollecting(enabled: Boolean) {
        gpsTask.isFcdAllowed = enabled
        CITSLogger.logDebug(TAG, "FCD collection enabled: $enabled")
    }

    // start reads this flag to choose its path, so a change only takes effect at the next start or
    // restart.
    fun enableOBUProxy(enabled: Boolean) {
        setUsingOBUProxy(enabled)
        CITSLogger.logDebug(TAG, "Use of OBU proxy enabled: $enabled")
    }

    fun enableSensorDataCollecting(enabled: Boolean) {
        sensorSamplingTask.sensorSamplingEnabled = enabled
        CITSLogger.logDebug(TAG, "Motion sensor data collection enabled: $enabled")
    }

    // Stops while keeping the session ID and the manager instances, then starts again with the
    // stored configuration and registration. It throws if start has never been called.
    fun restart() {
        CITSLogger.logInfo(TAG, "Restarting CITS service")
        stop(isRestarting = true)
        start(configuration!!, registration!!)
    }

    /** The app's listener for event list changes (guess: the SDK's public way in to eventManager). */
    fun setEventListener(listener: landeto.cits.sdk.core.interfaces.CITSEventListener?) { eventManager.eventListener = listener }

    fun setCustomLocationProvider(provider: CITSLocationProvider?) {
        gpsTask.customLocationProvider = provider
        CITSLogger.logDebug(TAG, "Custom location provider set: ${provider != null}")
    }

    // Stores the configuration and registration first, because every later step reads them through
    // !!. Proxy mode optionally gets priority and then connects, while direct mode hands over to
    // startService.
    fun start(configuration: CITSConfiguration, registration: CITSRegistration) {
        this.setConfiguration(configuration)
        this.setRegistration(registration)

        if (usingOBUProxy) {
            if (registration.priorityInfo.requestPriority && !registration.priorityId.isNullOrEmpty()) {
                requestPriority(configuration.baseURL, registration.priorityId) {
                    connectWebSocket()
                }
            } else {
                connectWebSocket()
            }
        } else {
            startService()
        }
    }

    // Stops all tasks, clears the started and registered flags, the priority and the retry count,
    // cancels both handlers and closes the socket. With isRestarting true it keeps the session ID
    // and the managers, so the next start continues the same session.
    fun stop(isRestarting: Boolean = false) {
        CITSLogger.logInfo(TAG, "Stopping CITS service")

        stopTasks()
        stopCITSTasks()
        isStarted = false
        setRegistered(false)

        priority = null
        isRequestingPriority = false
        priorityRequestGeneration++
        registrationRetryAttempts = 0

        // if not restarting, reset sessionId
        if (!isRestarting) {
            generatedSessionId = null
        }

        handlerCitsRegistration.removeCallbacksAndMessages(null)
        handlerFleetmetadataUpdate.removeCallbacksAndMessages(null)

        webSocketManager.disconnectWebSocket(reason = "Service stop")

        // Only a final stop clears the logger instance and destroys the managers; a restart keeps
        // them as they are.
        if (!isRestarting) {
            CITSLogger.setLoggerInstance(null)
            eventManager.destroy()
            fleetMessageManager.destroy()
            companyModuleManager.destroy()
            truckParkingModuleManager.destroy()
            obuConnectionManager.destroy()

            // Reset to -1 so the next session starts without a previous send time.
            CITSRuntimeInfo.lastSentLocationTimestamp = -1L
        }
    }

    // Sends the IDs of the current events together with the last GPS location, so the server can
    // reconcile its event list. If no location is known yet, nothing is sent and only a log line
    // is written.
    fun synchronizeEventsWithServer() {
        CITSLogger.logInfo(TAG, "Synchronizing events with server")

        val lastLocation = gpsTask.lastKnownLocation

        if (lastLocation != null) {
            val events: List<ShortEvent> = eventManager.actualEvents.map { ShortEvent(it) }

            webSocketManager.sendMessage(
                message = EventSyncRequest.generateEventSyncRequestStr(
                    sessionID = sessionId,
                    location = lastLocation,
                    events = ArrayList(events),
                ),
                type = OBUProxyModule.CITS,
            )
        } else {
            CITSLogger.logInfo(TAG, "Synchronizing events not sent because last location is null")
        }
    }

    fun updateFleetMetadata(fleetMetadata: FleetMetadata, callback: ((Boolean) -> Unit)? = null) {
        // The callback is stored before the send. When the metadata JSON is null, only an error is
        // logged, and the stored callback is not invoked here.
        fleetMessageManager.setFleetMetadataUpdateCallback(callback)

        fleetMetadata.jsonString?.let {
            webSocketManager.sendMessage(it, OBUProxyModule.FLEET_META)
        } ?: CITSLogger.logError(TAG, "Error: Fleet metadata was null")
    }

    // Requests priority only when none is held yet and the registration asks for it with a
    // non-empty priority ID. Otherwise the update is applied directly, using the current
    // priority's credentials.
    fun updateRegistration(registration: CITSRegistration) {
        if (priority == null && registration.priorityInfo.requestPriority && !registration.priorityId.isNullOrEmpty()) {
            requestPriority(configuration!!.baseURL, registration.priorityId) {
                handleCitsMetadataUpdate(registration)
            }
        } else {
            handleCitsMetadataUpdate(registration)
        }
    }

    companion object {
        private const val TAG = "CITSService"

        /**
         * Number of retries after the first registration attempt; the registration timeouts below
         * are in milliseconds.
         */
        private const val MAX_REGISTRATION_ATTEMPTS = 5

        private const val DEFAULT_TIMEOUT = 10_000L

        private const val REGISTRATION_TIMEOUT_OBU = 2_000L

        var sessionId: String? = null
    }
}
