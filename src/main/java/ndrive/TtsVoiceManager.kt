/*
 * Manages text-to-speech voices: starts the speech engine, tracks the licensed voice list and
 * keeps one open voice that matches the stored preference. start must succeed before the stream
 * subscriptions exist. Licence lists arrive through onLicensingChanged, and applyVoiceSelection
 * resolves the stored voice id, falls back to a locale-based choice and opens the result.
 * currentVoice is shared state that closeVoice clears when the selection or its file changes.
 */
package ndrive

import io.reactivex.rxjava3.processors.BehaviorProcessor
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import com.sysator.libmi9.liblicensing.objects.File
import java.util.Locale

class TtsVoiceManager(
    context: Context,
    val engine: PoiManager,
    val localVoiceStore: MapSearchProvider,
    val licensing: FallbackStorage,
    val resources: ClockFormatSettings,
    val defaultLanguage: String,
    val preferences: DeviceBinding,
    val enforceLicense: Boolean
) : CacheManager {

  var ttsDataSubscription: Disposable

  @JvmField val log = AppLog.tagFor(this).apply { enabled = true }.build()

  val changeRelay = SignalRelay<Unit>()
  /**
   * Starts out absent; refreshLicenses pushes absent again, and onLicensingChanged pushes present
   * lists.
   */
  val licenseRelay = BehaviorProcessor.createDefault<Optional2<List<VoiceInfo>>>(Optional2.absent())
  @JvmField var voices: List<VoiceInfo>? = null
  var currentVoice: VoiceInfo? = null
  @JvmField var ready: Boolean = false
  var started: Boolean = false
  val taskQueue = TaskQueue(TtsVoiceManager::class.java.simpleName)
  /** taskQueue under the name CallbackDispatcher3 kind 5 runs the voice reload through. */
  @JvmField val tag: TaskQueue = taskQueue
  val voicesRelay = BehaviorProcessor.createDefault(emptyList<VoiceInfo>())

  /**
   * Closes the open voice only when the changed file has the same id as that voice's file.
   */
  override fun onFileChanged(file: File) {
    val v = currentVoice
    if (v != null) {
      val f = v.file
      if (f != null) {
        if (TextUtils.equals(f.id, file.id)) {
          closeVoice()
        }
      }
    }
  }

  override fun start(context: Context): Boolean {
    // Writes defaultLanguage into the preference only when nothing is stored and a default exists.
    if (TextUtils.isEmpty(preferences.read())) {
      if (!TextUtils.isEmpty(defaultLanguage)) {
        (preferences as StoredPreference).write(defaultLanguage)
      }
    }
    localVoiceStore.initialize(context, MultiPurposeHandler(this, 6))
    // When the engine fails to start, returns false before started is set or any stream is
    // subscribed.
    if (!engine.speakWith(licensing.storagePath(), localVoiceStore.getCallback())) {
      return false
    }
    started = true
    refreshLicenses()

    if (enforceLicense) {
      val source = mg1(Observables.wrap(resources.settingChanges().transform(
        MappingFunction2.SORT_MODE)
      )).u()
      val mapper = ResourceMapper(this, 2)
      val filtered = RouteFlowBuilder(MappedStream(source, mapper), FunctionDispatcher.PREDICATE)
      MappedStream(filtered, VoiceMapper(this, 3)).runOn(AppSchedulers.background).listen(DelegateHandler(this, 7))
    }
    mg1(preferences.valueChanges()).u().runOn(AppSchedulers.background).listen(
      DispatchingAction(this, 5)
    )
    licenseRelay.P().runOn(AppSchedulers.background).listen(CallbackDispatcher3(this, 5))
    return true
  }

  /**
   * Listens for the broadcast that TTS data was installed from construction onward, whether or not
   * start is ever called.
   */
  init {
    ttsDataSubscription =
        IntentBroadcasts.observe(context, IntentFilter("android.speech.tts.engine.TTS_DATA_INSTALLED"))
            .runOn(AppSchedulers.background).listen(ActionDispatcher(this, 5))
  }

  override fun onLicensingChanged(licences: List<VoiceInfo>) {
    log.debug("onLicensingChanged: %s", licences.size)
    licenseRelay.onNext(OptionalPresent(licences))
  }

  fun closeVoice() {
    val closingVoice = currentVoice
    if (closingVoice != null) {
      log.debug("closingVoice")
      // Local voices release the engine; all other voices only reset it.
      if (closingVoice.local) {
        engine.release()
      } else {
        engine.reset()
      }
      currentVoice = null
    }
  }

  fun pickBestVoice(list: List<VoiceInfo>): VoiceInfo? {
    val def = Locale.getDefault()
    var lang = def.language
    // Maps the language code "nb" to "no" before matching.
    if (lang == "nb") {
      lang = "no"
    }
    val country = def.country
    // Tries the device language, then English. The order is local paid, then local free, then
    // non-local free, each first with the country and then for any country. For de_AT, the first
    // check is local paid de_AT, then local paid de. English is tried without a country. If
    // nothing matches, the first entry is returned, or null for an empty list.
    var res: VoiceInfo? = findVoice(list, true, true, lang, country)
    if (res == null) {
      res = findVoice(list, true, true, lang, null)
    }
    if (res == null) {
      res = findVoice(list, true, false, lang, country)
    }
    if (res == null) {
      res = findVoice(list, true, false, lang, null)
    }
    if (res == null) {
      res = findVoice(list, false, false, lang, country)
    }
    if (res == null) {
      res = findVoice(list, false, false, lang, null)
    }
    if (res == null) {
      res = findVoice(list, true, true, Locale.ENGLISH.language, null)
    }
    if (res == null) {
      res = findVoice(list, true, false, Locale.ENGLISH.language, null)
    }
    if (res == null) {
      res = findVoice(list, false, false, Locale.ENGLISH.language, null)
    }
    return if (res != null) res else if (list.isNotEmpty()) list[0] else null
  }

  fun findVoice(
      list: List<VoiceInfo>,
      ttsLocal: Boolean,
      ttsPaid: Boolean,
      language: String,
      country: String?
  ): VoiceInfo? {
    for (voice in list) {
      if (voice.local == ttsLocal && voice.paid == ttsPaid) {
        val vl = voice.locale.language
        val vc = voice.locale.country
        // An empty or null country matches any country in the voice's locale.
        if (TextUtils.equals(vl, language) && (TextUtils.isEmpty(country) || TextUtils.equals(vc,
                country))
        ) {
          return voice
        }
      }
    }
    return null
  }

  override fun getChangeSignal(): Observable2<Unit> = changeRelay

  override fun refreshLicenses() {
    licenseRelay.onNext(Optional2.absent())
  }

  override fun getVoices(): List<VoiceInfo> = voicesRelay.value!!

  companion object {
    // Picks the voice whose id equals the stored preference, or else the best locale match, and
    // stores the chosen id.
    fun applyVoiceSelection(voiceManager: TtsVoiceManager, licensedVoices: List<VoiceInfo>) {
      var voice: VoiceInfo? = null
      for (info in licensedVoices) {
        if (info.id == (voiceManager.preferences as StoredPreference).read()) {
          voice = info
          break
        }
      }
      if (voice == null) {
        voice = voiceManager.pickBestVoice(licensedVoices)
      }
      if (voice != null) {
        (voiceManager.preferences as StoredPreference).write(voice.id)
      }
      val curr = voiceManager.currentVoice
      // True when the chosen voice has the same id as the open one, or both are null; in that case
      // nothing is reopened.
      val currentValue = if (curr == null) voice == null else (voice != null && curr.id == voice.id)

      if (!currentValue) {
        voiceManager.closeVoice()
        if (voice != null) {
          voiceManager.log.debug("openVoice %s", voice.name)
          val voo = voice
          // Opens the voice only if it is playable: local voices are checked by the store, others
          // by the engine against the file path. Otherwise currentVoice stays null.
          voiceManager.currentVoice = if (if (voo.local) voiceManager.localVoiceStore.isSupported(voo) else voiceManager.engine.isResourcePlayable(
                  voo.file.path)) voice else null
        }
      }
    }
  }
}
