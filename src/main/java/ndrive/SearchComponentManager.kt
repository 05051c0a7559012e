/*
 * Manages a search feature whose availability depends on connectivity, remote search settings and
 * a user preference, and switches the app's search receivers and content provider on or off.
 * initialize must be called to start the pipeline: it combines connected-network updates with
 * settings and preference changes, maps them through SettingsMapper, passes each value to
 * StateUpdater, and switches to ComponentUpdater work whose status is consumed on the background
 * scheduler. The user's opt-in is tied to a settings version: setEnabled stores the current
 * version as acknowledged, and isActive and confirm compare against it.
 */
package ndrive

import android.content.ComponentName
import android.content.Context
import com.sysator.mi9.receivers.MapBroadcastReceiver
import com.sysator.mi9.receivers.NDriveContentProvider
import com.sysator.mi9.receivers.SearchBroadcastReceiver
import com.sysator.ui.common.fragments.BaseFragment
import ndrive.PendingResult as AsyncResult

class SearchComponentManager(
    context: Context,
    state: SearchSettings,
    connectivity: ConnectivityProvider,
    userEnabled: BooleanPreference,
    acknowledgedVersion: IntPreference
) : SearchFeature {
    val context: Context

    val state: SearchSettings

    val connectivity: ConnectivityProvider

    val userEnabled: BooleanPreference

    val acknowledgedVersion: IntPreference

    @JvmField
    val logger: Logger2

    val subject: EventRelay<StatusEvent>

    val stateSubject: BehaviorRelay<SearchStatus.Phase>

    /** stateSubject, under the name the status consumer (MultiDispatcher kind 3) feeds it by. */
    @JvmField
    val statusObserver: BehaviorRelay<SearchStatus.Phase>

    init {
        this.context = context
        this.state = state
        this.connectivity = connectivity
        this.userEnabled = userEnabled
        this.acknowledgedVersion = acknowledgedVersion
        val builder: AppLog.Builder = AppLog.tagFor(this)
        builder.enabled = false
        logger = builder.build()
        // subject buffers status events, and stateSubject starts at NOT_INITIALIZED so
        // statusChanges has a state to pair with before initialize has produced one.
        subject = EventRelay(EventRelay.Buffer())
        stateSubject = BehaviorRelay.createDefault(SearchStatus.Phase.NOT_INITIALIZED)
        statusObserver = stateSubject
    }

    override fun release() {}

    override fun initialize() {
        // Connectivity updates are kept only when BooleanFilters.filterFalse accepts them, then
        // converted to a stream so they can be combined with the two change streams.
        val source = Streams.combine3(
            RxInterop.toStream(
                connectivity.updates().filter(
                    BooleanFilters.filterFalse
                )
            ),
            state.changes(),
            userEnabled.changes()
        )
        val mapped = MappedStream(source, SettingsMapper(this, 4))
        val shared = mapped.doOnEach(
            StateUpdater(
                this,
                2
            ),
            RxFunctions.EMPTY_CONSUMER,
            RxFunctions.EMPTY_ACTION
        ).share()
        // Each value from the shared stream is handed to ComponentUpdater through
        // SwitchMappedStream.
        val updated = SwitchMappedStream(shared, ComponentUpdater(this, 4))
        val background = AppSchedulers.BACKGROUND
        // Subscription and observation both use AppSchedulers.BACKGROUND, so this work and
        // its status consumer (MultiDispatcher kind 3) do not run on the caller's thread.
        updated
            .subscribeOn(background)
            .observeOn(background)
            .subscribe(MultiDispatcher(this, 3))
    }

    override fun setEnabled(enabled: Boolean) {
        userEnabled.set(enabled)
        // Storing the current settings version as acknowledged lets isActive treat the opt-in as
        // up to date until the settings version rises again.
        acknowledgedVersion.set(state.snapshot().version)
    }

    override fun confirm(fragment: BaseFragment): AsyncResult<Boolean> {
        // Takes the first pair of settings and acknowledged version, maps it with
        // NEEDS_CONFIRMATION and hands the result to a prompt on the given fragment; the
        // AsyncResult resolves with that prompt's Boolean.
        val single = Streams.combine2(state.changes(), acknowledgedVersion.changes())
            .map(SettingsChecks.NEEDS_CONFIRMATION)
            .firstOrError()
            .flatMap(FragmentPrompt(fragment, 4))
        return AsyncResult(SingleAdapter(single))
    }

    override fun isActive(): Boolean {
        val snapshot = state.snapshot()
        val version = snapshot.version
        val acknowledged = acknowledgedVersion.get()
        // z starts true, so a newer version without requiresOptIn yields true even when the user
        // flag is off. Example: version 5 and acknowledged 5 return the user flag; version 6 and
        // acknowledged 5 return true if requiresOptIn is false and false if it is true.
        var z = true
        val upToDate = version <= acknowledged
        val enabled = userEnabled.get()
        // A newer settings version only keeps the feature on if it does not require opting in again.
        if (upToDate) {
            z = enabled
        } else if (snapshot.requiresOptIn) {
            z = false
        }
        return z
    }

    override fun isEnabled(): Boolean {
        return state.snapshot().enabled
    }

    /**
     * Pairs the current state with status events mapped by TO_STATUS, dropping those for which
     * firstElement yields null, and formats each pair as text.
     */
    override fun statusChanges(): RxStream<String> {
        return Streams.combine2(
            Observables.wrap(stateSubject),
            Observables.wrap(subject.map(
                StatusEvents.TO_STATUS
            )).filter { firstElement(it) != null }.map {
                firstElement(it)!!
            }
        )
            .map(StatusFormatters.TO_TEXT)
    }

    fun setComponentsEnabled(enabled: Boolean) {
        // PackageManager uses 1 for COMPONENT_ENABLED_STATE_ENABLED and 2 for
        // COMPONENT_ENABLED_STATE_DISABLED; the flag 1 passed below is DONT_KILL_APP, so changing
        // these components does not kill the app process.
        val i = if (enabled) 1 else 2
        val searchBroadcastReceiver = SearchBroadcastReceiver::class.java
        val mapBroadcastReceiver = MapBroadcastReceiver::class.java
        val contentProvider = NDriveContentProvider::class.java
        val asList = listOf(searchBroadcastReceiver, mapBroadcastReceiver, contentProvider)
        val arrayList = asList.map { next -> ComponentName(context, next) }
        for (componentName in arrayList) {
            context.packageManager.setComponentEnabledSetting(componentName, i, 1)
        }
    }
}
