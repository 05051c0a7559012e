/*
 * Puts the PoiManager interface in front of the native SoundManagerJni and sends nearly every
 * native call through one TaskQueue, so the calls run in the order they were made. Calls with no
 * result go through enqueueAction. Calls that return a value block the caller in runOnScheduler
 * until the queue has run them. speakWith constructs the native manager with the callback
 * adapters, then sets its locale and its instruction resource. Opening or closing a voice
 * afterwards signals statusEvents, which observeReady turns into a stream of true values.
 */
package ndrive

import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable

class VoiceController(
    private val telephonyManager: TelephonyManager,
    private val connectivityChecker: Readiness,
    private val eventBus: ConnectionSettings,
    private val settings: IntPreference,
    private val enabledFlow: Observable2<Boolean>,
    private val soundOnSupplier: BooleanPreference,
    private val voiceOnSupplier: BooleanPreference,
    private val navigationActiveSupplier: BooleanPreference,
    private val muteSupplier: BooleanPreference,
    private val speakerSupplier: BooleanPreference,
    private val useMultiLine: Boolean,
    val context: Context,
    val promptVolumes: Map<PoiManager.PromptKind, Int>
) : PoiManager {
    private val listeners = HashSet<PoiManager.SpeechListener>()
    /**
     * Signalled after each voice open or close, whatever its outcome, so observers learn only that
     * something changed, not whether it worked.
     */
    private val statusEvents = SignalRelay<Unit>()
    private val sessionCallback = BehaviorProcessor.create<PoiManager.AnnouncementsConfig>()
    private val voiceThread = SynchronizedLazy<Unit> {

    }
    private val speakThread = SynchronizedLazy<Unit> {

    }
    private val stopThread = SynchronizedLazy<Unit> {

    }
    private val volumeThread = SynchronizedLazy<Unit> { }
    private val log: Logger2 = AppLog.tagFor(this).apply { enabled = false }.build()
    /**
     * The single queue for the SoundManagerJni calls in this class, except the ones speakWith
     * makes directly.
     */
    private val scope = TaskQueue("SoundManagerTicketLine")
    /**
     * This is assigned only below SDK 31 and is read only under the same check in speakWith, so it
     * stays uninitialised on newer devices.
     */
    private lateinit var phoneStateListener: VoicePhoneStateListener
    private val speakCallbackAdapter: SpeakCallbackAdapter

    init {
        if (Build.VERSION.SDK_INT < 31) {
            phoneStateListener = VoicePhoneStateListener(this)
        }
        speakCallbackAdapter = SpeakCallbackAdapter(this)
    }

    /** The listeners SpeakCallbackAdapter tells when the native voice starts and ends speaking. */
    val speakListeners: HashSet<PoiManager.SpeechListener>
        get() = listeners

    /** Queues the action behind the native calls already on the queue (the adapters' follow-ups). */
    fun post(action: () -> Unit) = enqueueAction(action)

    /** After each utterance the navigation observer gets its snapshot again, as after each queued prompt. */
    fun onSpeakFinished() = notifyNavigationObserver(this)

    /** What speakWith announces on the event bus: relays speech start and end to this controller's listeners. */
    inner class SpeechListener : PoiManager.SpeechListener {
        override fun onStart() = synchronized(listeners) { listeners.forEach { it.onStart() } }

        override fun onDidSpeak() = synchronized(listeners) { listeners.forEach { it.onDidSpeak() } }
    }

    override fun reset() {
        enqueueAction {
            SoundManagerJni.closeVoice()
        }
        statusEvents.signal()
    }

    @Synchronized
    override fun playSound(s: String?) {
        // Every flag is read at call time while the controller's monitor is held, so the queued
        // FlowGate (NavigationSoundTask) gets one consistent snapshot. This first flag is true when connectivityChecker
        // reports not ready.
        val z = !connectivityChecker.isReady()
        val soundOn = soundOnSupplier.read()
        val voiceOn = voiceOnSupplier.read()
        val navActive = navigationActiveSupplier.read()
        val speaker = speakerSupplier.read()
        val mute = muteSupplier.read()
        enqueueAction(
            FlowGate(
                z,
                false,
                soundOn,
                voiceOn,
                navActive,
                speaker,
                mute,
                s,
                this
            )
        )
    }

    override fun observeReady(): Flowable<Boolean> {
        return Observable2.toRx(statusEvents.hide().map { true })
    }

    override fun isResourcePlayable(s: String?): Boolean {
        // Blocks until the queue reports whether the native voice for s opened; the signal is sent
        // afterwards either way.
        val result = runOnScheduler { SoundManagerJni.openVoice(s) }
        statusEvents.signal()
        return result
    }

    override fun release() {
        enqueueAction {
            SoundManagerJni.closeSystemVoice()
        }
        statusEvents.signal()
    }

    override fun setPriority(i: Int) {
        // Divides by 100 before passing the value to the native volume, e.g. 50 becomes 0.5f.
        enqueueAction { SoundManagerJni.setVolume(i / 100.0f) }
    }

    @Synchronized
    override fun enqueue(c: PoiManager.Prompt?) {
        c ?: return
        enqueueAction {
            val b = c.resourceId
            val a = c.priority
            val c2 = c.variables
            // An empty variables map reaches native code as null. Otherwise each entry becomes a
            // two-element [key, value] row, e.g. {"street" to "Main"} gives [["street", "Main"]].
            val ss: Array<Array<String>>? = if (c2.isEmpty()) {
                null
            } else {
                c2.entries.map { arrayOf(it.key, it.value) }.toTypedArray()
            }
            SoundManagerJni.enqueueCustomPrompt(b, a, ss)
            // Runs inside the queued action, after the prompt has been enqueued natively, and
            // takes this controller's monitor.
            notifyNavigationObserver(this)
        }
    }

    /** The locale speakWith sets the native engine to. */
    override fun currentLanguage(): String = Locale.getDefault().toString()

    override fun supportsLocale(locale: Locale): Boolean {
        // Builds a language tag, e.g. Locale("pt", "BR") gives "pt-BR" and Locale("en") with no
        // country gives "en". The caller blocks until native code reports whether the system voice
        // opened.
        val result = runOnScheduler { SoundManagerJni.openSystemVoiceWithLocale(if (locale.country.isNotEmpty()) "${locale.language}-${locale.country}" else locale.language) }
        statusEvents.signal()
        return result
    }

    override fun speakWith(s: String, e: PoiManager.Speaker?): Boolean {
        if (Build.VERSION.SDK_INT < 31) {
            // 32 = LISTEN_CALL_STATE
            telephonyManager.listen(this.phoneStateListener, 32)
        }
        // If native construction fails, false is returned and nothing else is set up. On success
        // the locale is set before the instruction resource is opened.
        if (SoundManagerJni.construct(SpeechCallbackAdapter(e ?: return false), this.speakCallbackAdapter)) {
            combineFlows(settings.changes(), enabledFlow).observeOn(MainThreadScheduler.get()).subscribe { }
            SoundManagerJni.setLocale(Locale.getDefault().toString())
            SoundManagerJni.openInstructionsResource(s)
            eventBus.emit(SpeechListener())
            sessionCallback.unique().observeOn(AppSchedulers.background).subscribe { }
            return true
        }
        return false
    }

    override fun observe(b: RoadbookEntry): Single<String> {
        return ResultStream.toRx(scope.scheduleFlow(ResultStream.fromCallable {
            // With useMultiLine every destination street name is joined, e.g. ["A", "B"] gives "A
            // / B". A null list leaves the value null.
            val s = if (useMultiLine) b.destinationStreetNames?.joinToString(" / ") else b.destinationStreetName
            val map = toJsonMap(
                mapOf(
                    "route_instruction" to b.routeInstructionId,
                    "towards" to b.towards,
                    "turn_number" to b.turnNumber,
                    "exit_number" to b.exitNumber,
                    "distance" to b.distance,
                    "time" to b.time,
                    "tool" to b.toll,
                    "motorway" to b.motorway,
                    "ferry" to b.ferry,
                    "destination_street_name" to s
                )
            )
            val builder = StringBuilder()
            JsonObjectWrapper(map).appendTo(builder)
            // Native code receives "0,D," followed by the JSON object built from the map above.
            SoundManagerJni.translateRoadBookEntry("${0},D,$builder")
        }))
    }

    private fun enqueueAction(action: () -> Unit) {
        // Nothing is handed back to the caller; the action is ordered behind the work already on
        // scope.
        scope.enqueue(Completion.fromAction { action() }).run()
    }

    private fun <E> runOnScheduler(action: () -> E): E {
        // blockingGet makes the calling thread wait until the queue has run the action and
        // produced its value.
        return scope.scheduleFlow(CallableResultStream(Callable { action() })).blockingGet()
    }

    override fun translate(s: String): String? {
        return runOnScheduler { SoundManagerJni.translateSimplifiedNotification(s) }
    }

    override fun getPrompts(): List<Voice> {
        return runOnScheduler {
            val voices = SoundManagerJni.getAvailableVoices()
            // A null voice list from native code becomes an empty list. Each locale string is
            // parsed with DeviceUtils.localeFromString.
            if (voices != null) {
                voices.map { Voice(it.language, DeviceUtils.localeFromString(it.locale)) }
            } else {
                emptyList()
            }
        }
    }

    companion object {
        fun emptyTable(): Array<Array<Any>> {
            NavigationInfoDatabase.sizeOrDefault(null, 10)
            return null!!
        }

        private fun notifyNavigationObserver(eb: VoiceController) {
            // Holds the controller's monitor, which the @Synchronized playSound and enqueue also
            // use, while the fixed arguments are sent.
            synchronized(eb) {
                SoundManagerJni.navigationObserver(
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    "1,D,{}",
                    1,
                    2,
                    3,
                    4
                )
            }
        }
    }
}
