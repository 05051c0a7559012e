/*
 * Tracks whether a newer app release exists. start fetches the latest release once, stores its
 * size and version, and pushes every change of the fetched or acknowledged version to a
 * release-state consumer. apiClient holds the fetched version and locationSource the acknowledged
 * one, so acknowledge copies the former into the latter.
 */
package ndrive

import ndrive.TextUtil.hasText
import ndrive.ReleaseChecker as StateController

class LocationSettings(
    @JvmField val locationRepository: NetworkClient,
    @JvmField val packageManager: PackageSource,
    @JvmField val preferences: DownloadQueue,
    @JvmField val moduleClient: MapManager,
    @JvmField val locationSource: DeviceBinding,
    @JvmField val apiClient: DeviceBinding,
    @JvmField val localRepository: ApkUpdateSizePreference,
    @JvmField val appVersion: String
) : StateController {

    @JvmField
    val logger: Logger2 = AppLog.tagFor(this).build()

    @JvmField
    val loadSubject = BehaviorSubject<Boolean>()

    /** loadSubject under the name the update-available check (MultiTaskHandler) sets it by. */
    @JvmField
    val enabledFlag: BehaviorSubject<Boolean> = loadSubject

    /** moduleClient under the name the APK update download (ActionHandler) asks for its folder by. */
    @JvmField
    val storage: MapManager = moduleClient

    /** moduleClient and preferences under the names the APK update download (CallableTask kind 0) reads. */
    @JvmField
    val store: MapManager = moduleClient

    @JvmField
    val analytics: DownloadQueue = preferences

    /** Logs a failed APK update download as a warning, as start() does with its own failures. */
    @JvmField
    val errorHandler: ApkErrorSink = ApkErrorSink { logger.w(it) }

    override fun start() {
        subscribeDefault(
            TransformedObservable(
                Observables.fromPublisher(locationRepository.latestRelease().asPublisher()).take(1L),
                ReleaseCheck(this, 0)
            ).subscribeOn(AppSchedulers.IO),
            logger::w
        ) {
            localRepository.updateSize(it.getSize())
            apiClient.set(it.getVersion())
        }

        // Emits a combined value whenever either version changes, with identical consecutive
        // results dropped.
        MappedPairObservable(Observables.combineLatest(apiClient.observe(), locationSource.observe()), VersionPairFunctions.COMBINE)
            .distinctUntilChanged()
            .subscribe(ReleaseStateConsumer(this, 1))
    }

    override fun acknowledge() = locationSource.set(apiClient.get())

    override fun load() = packageManager.packages()
        .flatMap(PackageStep(this, 0))
        .doOnNext(PackageFollowUp(this, 2))
        .map(PackageResultFunctions.RESULT)

    /**
     * A version without text counts as no update and is never parsed.
     */
    override fun isUpdateAvailable() = if (hasText(apiClient.get())) {
        isNewerThan(apiClient.get())
    } else {
        false
    }

    override fun observeUpdateAvailable() = apiClient.observe()
        .distinctUntilChanged()
        .map(VersionCheck(this, 0))

    override fun observeLoad() = loadSubject.distinctUntilChanged()

    /**
     * isUpdateAvailable under the name the release-state step (MultiTaskHandler kind 1) asks it by
     * before flagging a fetched version that differs from the acknowledged one.
     */
    // guess: "running" is read as "a newer release was fetched", the only state the step can mean.
    override fun isRunning(): Boolean = isUpdateAvailable()

    /**
     * Compares dotted numeric parts in order, with missing parts as 0, and returns true when the
     * given version is greater at the first difference: "2.10" against an appVersion of "2.9"
     * gives 10 > 9, true; "2.0" against "2" is equal, false; a non-numeric part throws
     * NumberFormatException.
     */
    fun isNewerThan(other: String): Boolean {
        val currentItems = other.split(".")
        val otherItems = appVersion.split(".")
        for (i in 0 until Math.max(currentItems.size, otherItems.size)) {
            val currentItem = currentItems.getOrNull(i)?.toInt() ?: 0
            val otherItem = otherItems.getOrNull(i)?.toInt() ?: 0
            if (currentItem != otherItem) {
                return currentItem > otherItem
            }
        }
        return false
    }

}
