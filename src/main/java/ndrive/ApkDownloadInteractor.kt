/*
 * The APK update download, the StateController the car update screens read as their download
 * interactor. getState asks the web api's latest-version address for the release (version, url,
 * crc, size), downloads the release's file into the storage's apkUpdates folder through the
 * download queue (which checks the file's size and CRC against the release's) and streams the
 * fraction done, the last value carrying the file's path; a failed download ends the stream with an
 * error. It is also the release check's (LocationSettings) source of the latest release. start runs that download with no screen attached and stop cancels it (guess: nothing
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
    private val downloads: DownloadQueue,
) : StateController, NetworkClient, PackageSource {
    private val running = BehaviorProcessor.createDefault(false)
    private var background: Disposable? = null

    override fun start() {
        if (background?.isDisposed != false) background = Observable2.toRx(getState()).subscribe({}, {})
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

    /** The release the web api's latest-version address describes, for the release check (LocationSettings.start). */
    override fun latestRelease(): ResultStream<ApkUpdateResult> =
        ResultStream.fromRx(latestVersionUrl().map { Gson().fromJson(fetch(it).string(), ApkUpdateResult::class.java) }.firstOrError())

    /** That release as the one APK update the release check's load downloads. */
    override fun packages(): Observable2<ApkUpdate> =
        Observable2.fromRx(ResultStream.toRx(latestRelease()).toFlowable().map { ReleaseCheck(this, 0).apply(it) })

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
        if (!it.isSuccessful) {
            it.close()
            throw IOException("HTTP ${it.code} for $url")
        }
        it.body!!
    }

    /**
     * The release's file fetched through the download queue's file download (DownloadQueue.download,
     * as the release check's own download does), which keeps the file only when its size and CRC
     * match the release's: the bytes written as the fraction done, then the file's path.
     */
    private fun download(update: ApkUpdateResult): Flowable<ApkDownloadProgress> {
        val folder = File(storage.getDirectory("apkUpdates")).apply { mkdirs() }
        val file = File(folder, UUID.randomUUID().toString() + ".apk")
        return Observable2.toRx(Observables.wrap(downloads.download(ReleaseCheck(this, 0).apply(update), file.path, FileChecksum())))
            .map { ApkDownloadProgress(it.toFloat() / update.size, "", 0) }
            .concatWith(Flowable.fromCallable { ApkDownloadProgress(1f, file.path, 0) })
    }
}
