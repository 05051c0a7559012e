/*
 * Wraps a VocalizerEngine so that speech can be loaded, spoken and stopped from any thread, with
 * every engine call run on the main thread through runOnMainThread. isProductOwned releases any
 * earlier engine, installs a VocalizerAssetManager for the product's file as the global external
 * asset manager, and then creates and initializes a new engine. speak, setVolume and stop act on
 * whichever engine is current, and do nothing when none is loaded. VocalizerAssetManager serves
 * voice files as slices of one container file, using the entry list from voiceCatalog and the path
 * and offset from fileLocator.
 */
package ndrive

import io.reactivex.rxjava3.processors.BehaviorProcessor
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.os.ConditionVariable
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni.SpeechSynthesizerJniCallback.TextType
import com.nuance.android.vocalizer.VocalizerEngine
import com.nuance.android.vocalizer.externalassets.ExternalAssetManager
import com.nuance.android.vocalizer.externalassets.ExternalAssetManagerFactory
import java.io.File
import java.io.InputStream
import java.util.UUID

internal class NuanceSpeechEngine(
    private val voiceCatalog: EpaContentIndex,
    private val fileLocator: FallbackStorage,
    internal val dispatcher: AudioFocusHelper
) : LicenseCallbacks {

    private var engine: VocalizerEngine? = null

    val logger = AppLog.newTagBuilder("NuanceEmbedded").build()

    internal val playingState = BehaviorProcessor.createDefault(false)

    override fun isAvailable() = true

    override fun isPlaying(): Boolean =
        playingState.value!!

    private val mainHandler = Handler(Looper.getMainLooper())

    // Runs the block on the main thread, waiting for its result and rethrowing its failure.
    fun <T> runOnMainThread(block: () -> T): T {
        // On the main thread the block runs inline, because posting it and then waiting would
        // deadlock: the handler could never run the task while this thread is blocked.
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            var error: Throwable? = null
            var result: T? = null
            val finished = ConditionVariable(false)
            mainHandler.post {
                try {
                    result = block()
                } catch (t: Throwable) {
                    error = t
                } finally {
                    // Opening the condition in finally wakes the waiting caller even when the
                    // block throws; without it, finished.block() would wait forever.
                    finished.open()
                }
            }
            finished.block()
            // A failure inside the block is rethrown on the calling thread, so callers see it as
            // if the block had run locally.
            error?.let { throw it }
            @Suppress("UNCHECKED_CAST")
            result as T
        }
    }

    inner class VocalizerAssetManager(private val name: String) : ExternalAssetManager {

        private val file = File(fileLocator.resolvePath(name))
        /**
         * Entry offsets from the catalog are relative to this base, because the voice data sits
         * inside a larger file.
         */
        private val baseOffset = fileLocator.offsetOf(name)

        /**
         * The catalog is read once, on first use. An entry whose name ends in a key of
         * extensionMap is renamed while keeping its offset and size, e.g. "voice.hdr" becomes
         * "voice.jet".
         */
        private val entries by lazy {
            voiceCatalog.listContents(name).map {
                var result: EpaContentIndex.EpaContent = it
                for ((k: String, v: String) in extensionMap) {
                    if (it.name.endsWith(k)) {
                        val newName = it.name.removeSuffix(k) + v
                        result = EpaContentIndex.EpaContent(newName, it.offset, it.size)
                    }
                }
                result
            }
        }

        override fun list(s: String): Array<String>? {
            // Only the "vocalizer" directory can be listed; any other path returns null.
            return when (s) {
                "vocalizer" -> entries.map { it.name }.toTypedArray()
                else -> null
            }
        }

        override fun openFd(s: String): AssetFileDescriptor {
            val name = s.removePrefix("vocalizer/")
            // first throws NoSuchElementException when no entry has this name. For example, with
            // baseOffset 1000, entry offset 200 and size 50, the descriptor covers bytes 1200 to
            // 1249 of the file.
            val entry = entries.first { it.name == name }
            return AssetFileDescriptor(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
                baseOffset + entry.offset,
                entry.size
            )
        }

        override fun open(s: String): InputStream {
            return openFd(s).createInputStream()
        }
    }

    private val extensionMap = mapOf(
        ".hdr" to ".jet",
        ".dat" to ".xmf"
    )

    override fun initialize(context: Context, callback: ResultCallback<UnitValue>) {
        // Counts this engine as ready and reports once the count reaches the expected total.
        val countdown = callback as EngineReadyCountdown
        // The lock makes the increment and the comparison one step across engines, so onAllReady
        // fires exactly once. The cast throws if the callback is not an EngineReadyCountdown.
        synchronized(countdown.lock) {
            if (++countdown.readyCount.a == countdown.registry.engines.size) {
                countdown.onAllReady.onResult(Unit)
            }
        }

        Observables.from(playingState.distinctUntilChanged()).S(StateChangeConsumer(this, 2))
    }

    override fun getProducts(currentProducts: List<VoiceEntry>): List<VoiceInfo> {
        return emptyList()
    }

    /**
     * The engine is swapped on the main thread and playingState is reset to false. The result is
     * true only when the product has a file path.
     */
    override fun isProductOwned(product: VoiceInfo): Boolean = runOnMainThread {
        engine?.release()
        engine = null
        playingState.onNext(false)

        val content = product.file
        val assetPath = content?.path
        if (assetPath != null) {
            ExternalAssetManagerFactory.externalAssetManager = VocalizerAssetManager(assetPath)
            val e = VocalizerEngine(AppContextHolder.context).apply {
                setListener(TtsEngineListener(this@NuanceSpeechEngine, this))
                initialize()
            }
            engine = e
            true
        } else {
            false
        }
    }

    override fun setVolume(volume: Float) {
        runOnMainThread {
            // Scales the volume to a percentage, e.g. 0.75 becomes 75, with the fraction truncated
            // by toInt.
            engine?.setSpeechVolume((volume * 100f).toInt())
        }
    }

    override fun speak(text: String?, textType: TextType?): Boolean {
        return runOnMainThread {
            // Returns false when no engine is loaded. Each utterance gets a fresh random UUID as
            // its id.
            engine?.let {
                val type = when (textType) {
                    // guess: a speak call without a text type is read as plain text.
                    TextType.TEXT, null -> 0
                    TextType.SSML -> 1
                }
                it.setSpeechTextFormat(type)
                it.speak(text, false, UUID.randomUUID().toString())
                true
            } ?: false
        }
    }

    override fun stop() {
        runOnMainThread {
            engine?.stop()
        }
    }

    /**
     * pause and resume do nothing for this engine.
     */
    override fun resume() {
    }

    override fun pause() {
    }

}
