/*
 * The APK update download, the StateController the car update screens read as their download
 * interactor. getState asks the web api's latest-version address for the release (version, url,
 * crc, size), downloads the release's file into the storage's apkUpdates folder and streams the
 * fraction done, the last value carrying the file's path; a failed request ends the stream with an
 * error. start runs that download with no screen attached and stop cancels it (guess: nothing
 * calls them yet); isRunning and the two observe methods follow whether a download is under way.
 */
package ndrive

import com.google.gson.Gson
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.UUID

class ApkDownloadInteractor(
    private val webApi: ProductStore,
    private val http: HttpClientHolder,
    private val storage: MapManager,
) : StateController {
    private val running = BehaviorProcessor.createDefault(false)
    private var background: Disposable? = null

    override fun start() {
        if (background == null) background = Observable2.toRx(getState()).subscribe({}, {})
    }

    override fun stop() {
        background?.dispose()
        background = null
    }

    override fun getState(): Observable2<ApkDownloadProgress> = Observable2.fromRx(
        latestVersionUrl()
            .map { Gson().fromJson(fetch(it).string(), ApkUpdateResult::class.java) }
            .concatMap { download(it) }
            .doOnSubscribe { running.onNext(true) }
            .doFinally { running.onNext(false) },
    )

    override fun isRunning(): Boolean = running.value == true

    override fun observeStarted(): Observable2<Boolean> = Observable2.fromRx(running.filter { it })

    override fun observeStopped(): Observable2<Boolean> = Observable2.fromRx(running.filter { !it }.map { true })

    /** The web api's latest-version address (its one-result stream) as an RxJava stream. */
    private fun latestVersionUrl(): Flowable<String> = Flowable.create({ emitter ->
        webApi.latestVersion().subscribeActual(object : SingleSubscriber<String>() {
            override fun onNext(value: String) {
                emitter.onNext(value)
                emitter.onComplete()
            }

            override fun onError(error: Throwable) {
                emitter.tryOnError(error)
            }
        })
    }, BackpressureStrategy.BUFFER)

    private fun fetch(url: String) = http.httpClient.newCall(Request.Builder().url(url).build()).execute().let {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
        it.body!!
    }

    private fun download(update: ApkUpdateResult): Flowable<ApkDownloadProgress> = Flowable.create({ emitter ->
        val folder = File(storage.getDirectory("apkUpdates")).apply { mkdirs() }
        val file = File(folder, UUID.randomUUID().toString() + ".apk")
        fetch(update.url).byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var done = 0L
                while (!emitter.isCancelled) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    emitter.onNext(ApkDownloadProgress(done.toFloat() / update.size, "", 0))
                }
            }
        }
        emitter.onNext(ApkDownloadProgress(1f, file.path, 0))
        emitter.onComplete()
    }, BackpressureStrategy.LATEST)
}
