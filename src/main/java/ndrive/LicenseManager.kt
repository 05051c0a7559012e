/*
 * Tracks whether this device holds a valid license, and exposes the offers, items, files and
 * prices tied to it. The license is stored as JSON in a file under storageDirPath. Its signature,
 * device binding and allowed signature ids are checked before the licensing service is initialized
 * with it. After that, local files are matched against the licensed and obsolete path lists.
 * hasFeature is the only place that sets storageDirPath, so applyConfig and clearLicenseFiles use
 * whatever path it last stored. Every offer and item query starts from the package-offer stream of
 * licensingApi. The shared flags licensed and needsSync, and pendingDownloads, are changed by the
 * verification and refresh paths.
 */
package ndrive

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import android.annotation.SuppressLint
import com.sysator.common.services.extension_files.ExtensionFilesManager
import com.sysator.libmi9.liblicensing.objects.Device
import com.sysator.libmi9.liblicensing.objects.DownloadPackage
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.PackageOffer
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import java.io.File
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.rxjava3.internal.operators.flowable.FlowableHide

class LicenseManager(
    @JvmField val licensingApi: LicensingService2, val externalStorage: ExtensionFilesManager, @JvmField val deviceRegistry: SettingsStore,
    val productStore: ProductStore, val packageSource: CoreServiceProvider, val storageState: StorageState,
    val billingApi: BillingApi, val webApiClient: CacheManager, val fallbackStorage: FallbackStorage,
    val networkInfo: ConnectivityProvider, val signatureVerifier: SignatureVerifier,
    val clock: EpaContentIndex, val scheduler: ClockFormatSettings, val deviceIdProvider: NamedRefreshable,
    val offerSources: List<LocalEpa>, val deviceBinding: DeviceBinding, val allowedSignatures: List<String>,
    storageDir: String?, val persistFiles: Boolean, val verbose: Boolean
) : LicenseService2 {
    var checkedOnce: Boolean = false
    /**
     * Set once by setDebugMode(true) so the scheduler subscription is created only once; nothing
     * here resets it.
     */
    var subscribed: Boolean = false
    /**
     * Cleared whenever verification succeeds or an unlicensed refresh runs; when set and licensed,
     * checkForUpdates answers false without refreshing.
     */
    var needsSync: Boolean = false
    /**
     * Result of the last verification; gates expiryTime, refreshLicenseState, checkEntitlements
     * and isEnabled.
     */
    var licensed: Boolean = false
    var storageDirPath: String? = null
    @JvmField val logger: Logger2 = AppLog.tagFor(this).build()
    /**
     * Insertion-ordered paths waiting for deletion; removePendingPaths locks on this set while
     * dropping entries that billingApi reports as deleted.
     */
    @JvmField val pendingPaths = LinkedHashSet<String>()

    /** The licensing files' attributes a voice offer is read with (ProductOfferMapper). guess: the licensing library lists no attributes of a file, so each reads as none. */
    @JvmField val metadata = LocaleChecker.FileValues { _, _ -> null }
    /** clock (the index of EPA files, the voice engine's voice catalogue) under the name ProductOfferMapper checks it by. */
    @JvmField val voiceConfig: EpaContentIndex = clock

    /** This manager as the store whose signature of a file list MultiTaskHandler kind 4 asks for. */
    @JvmField val licenseFileStore: LicenseService2 = this

    /** String ids added one by one (MultiDispatcher kind 4), locking on the set itself. */
    @JvmField val knownIds: MutableSet<String> = LinkedHashSet()

    /** packageSource under the name the authenticated request step (DispatchAdapter kind 4) resolves its decorator by. */
    @JvmField val decoratorKey: CoreServiceProvider = packageSource
    /**
     * Signalled after each successful verifyAndApplyLicense and exposed through licensedFiles.
     */
    val licenseSubject = PublishProcessor.create<Unit>()
    /**
     * Merged with licensedFiles in hasFeature, so a signal here triggers the same update pipeline.
     */
    val refreshSubject = PublishProcessor.create<Unit>()
    val updateSubject = PublishProcessor.create<Unit>()
    /** updateSubject under the name DeferredCall signals it by (guess: the code does not say which subject). */
    @JvmField val remainingBytesSubject: PublishProcessor<Unit> = updateSubject
    /**
     * Signalled by setDebugMode(false); primaryFlow is built from it.
     */
    val releaseSubject = BehaviorProcessor.create<Unit>()
    /**
     * Signalled in hasFeature once the stored license has been read; observeEnabled waits on it.
     */
    val lazyOffers = LazyState()
    /**
     * Cleared together with needsSync in verifyAndApplyLicense and refreshLicenseState.
     */
    val pendingDownloads = LinkedHashMap<Any, Any>()

    override val primaryFlow: Completable get() {
        val k: Single<Unit> = releaseSubject.hide().firstOrError()
        return k.ignoreElement()
    }

    override val expiryTime: Long get() {
        // Blocking lookup of the current device's record, with an absent Optional2 standing in
        // when nothing is returned, so device is null when the service has no record.
        val psd = RxExtensions.mapToOptional(licensingApi.getDevice(deviceIdProvider.getDeviceId())) { it as Device? }
            .onErrorReturnItem(Optional2.absent()).blockingGet() as OptionalResult<*>
        val device = psd.getOrNull() as Device?
        var tms = 0L

        // Expiry is reported only for a licensed device; otherwise the result is 0.
        if (licensed && device != null) {
            tms = device.expiry
        }

        return tms
    }

    /**
     * Gathers all package offers into a LinkedHashMap using OfferCollectors.BY_ID, so iteration
     * follows arrival order.
     */
    @SuppressLint("UseSparseArrays")
    override fun getOffers(): ResultStream<Map<Long, ProductOffer>> {
        val sd: Flowable<PackageOffer> = allPackageOffers
        val map = LinkedHashMap<Long, ProductOffer>()
        val cg = sd.collectInto(map, OfferCollectors.BY_ID)
        return ResultStream.fromRx(cg.map(OfferMapFunctions.RESULT))
    }

    @SuppressLint("UseSparseArrays")
    override fun refreshItems(productIds: List<StoreItem>): Observable2<StoreItem> {
        val valuesMap = productIds
            .map { Pair(it.getItemId(), it) }
            .toMap()
        val sd = this.getProductOffers(valuesMap.keys)
            .map(OfferItemMappers(valuesMap, 3))
        val sd2 = sd.toList().flatMapPublisher(StateCallbacks(valuesMap, 4))
        return Observable2.fromRx(sd2.flatMap(ItemFlatteners.FLATTEN, false, Flowable.bufferSize(), Flowable.bufferSize()))
    }

    override val currentItem: Observable2<StoreItem> get() {
        val sd: Flowable<PackageOffer> = allPackageOffers
        val mf = sd.map(PackageOfferFunctions.TO_ITEM)
        return Observable2.fromRx(mf.filter(ItemPredicates.CURRENT))
    }

    /**
     * The id loader re-runs on each observeUpdates emission, and the start signal makes the first
     * load happen without waiting for an update.
     */
    override val itemIds: Observable2<List<String>?> get() {
        val sd = RxExtensions.startWithSignal(observeUpdates())
        return Observable2.fromRx(sd.switchMapSingle(ItemIdLoaders(this, 4)).distinctUntilChanged())
    }

    override fun applyConfig(config: JSONObject?) {
        if (config == null) {
            return
        }
        // Only the nested data object matters; a missing or empty data object skips storing and
        // falls through to the needsSync check.
        val data = config.optJSONObject("data")

        if (data != null && data.names() != null) {
            var stored = false
            if (data.has("licensing")) {
                // The whole data object is written, not just the licensing field, because
                // verifyAndApplyLicense later reads both licensing and signature from it.
                val license = data.toString()

                // Locks on this manager, the same monitor used by the read in hasFeature and the
                // deletes in clearLicenseFiles.
                val storedLicense = synchronized(this) {
                    val writeSuccess = FileUtils.writeAtomically(
                        license, String.format(
                            "%s/%s.m9l",
                            storageDirPath,
                            "mi9v2"
                        )
                    )
                    if (!writeSuccess) {
                        logger.warn("Failed to write license file")
                    }
                    writeSuccess
                }

                if (storedLicense) {
                    // With external storage active, the license is bound to that storage id so
                    // verifyAndApplyLicense can reject it on a different storage.
                    if (externalStorage.isActive()) {
                        (deviceBinding as PrefsDeviceBinding).bind(externalStorage.getStorageId().toString())
                    }
                    stored = true
                }
            }

            // A stored license replaces licensed with the verification result, and a refresh runs
            // only on success; either way the needsSync check below is skipped.
            if (stored) {
                licensed = verifyAndApplyLicense(data)
                if (licensed) {
                    refreshLicenseState().subscribe()
                }
                return
            }
        }

        // Reached when nothing was stored, for example no licensing key or a failed write.
        if (!needsSync) {
            refreshLicenseState().subscribe()
        }
    }

    /**
     * Returns true for an empty list and false when billingApi returns null. Otherwise it returns
     * true only if every requested path comes back: 3 requested and 2 returned gives false, though
     * those 2 are still dropped from pendingPaths.
     */
    fun removePendingPaths(list: List<String>): Boolean {
        if (list.isEmpty()) {
            return true
        }

        val filePaths = billingApi.deleteFiles(list)

        if (filePaths == null) {
            return false
        }

        synchronized(pendingPaths) {
            for (filePath in filePaths) {
                pendingPaths.remove(filePath)
            }
        }

        return list.size == filePaths.size
    }

    fun listFilePaths(fromDir: String): List<String> {
        // A missing or unreadable directory gives an empty list; subdirectories are listed
        // alongside files.
        val files = File(fromDir).listFiles() ?: emptyArray()
        val paths = ArrayList<String>(files.size)
        for (i in files.indices) paths.add(files[i].absolutePath)
        return paths
    }

    fun flattenOffer(offer: ProductOffer): Flowable<ProductOffer> {
        return Flowable.fromIterable(offer.children)
            .flatMap(OfferExpanders(this, 2), false, Flowable.bufferSize(), Flowable.bufferSize())
            .startWithItem(offer)
    }

    /**
     * Single-id form of getProductOffers, reduced to one result.
     */
    fun getProductOffer(offerID: Long): Single<ProductOffer> {
        return getProductOffers(Collections.singleton(offerID))
            .firstOrError()
    }

    /**
     * Keeps ProductOffer instances, expands them through LicenseSwitches, and then filters by the
     * requested ids and OfferPredicates.VALID, so an id without a valid offer yields nothing.
     */
    fun getProductOffers(offerIDs: Set<Long>): Flowable<ProductOffer> {
        return allPackageOffers
            .ofType(ProductOffer::class.java)
            .flatMap(LicenseSwitches(this, 1), false, Flowable.bufferSize(), Flowable.bufferSize())
            .filter(IdFilters(offerIDs, 3))
            .filter(OfferPredicates.VALID)
    }

    /**
     * Directories handed to licensingApi.initialize, in priority order: active external storage,
     * then entries of the primary storage path, then fallback paths, else none.
     */
    val candidateDirs: List<String>
        get() {
            if (externalStorage.isActive()) {
                return externalStorage.getDirectories()
            } else if (storageState.isInitialized()) {
                return listFilePaths(storageState.getProductsPath())
            } else if (fallbackStorage.isAvailable()) {
                return fallbackStorage.getPaths()
            }
            return emptyList()
        }

    /**
     * Lists storageState's path only when it is not primary, so that listing never appears in both
     * this list and candidateDirs.
     */
    val fallbackDirs: List<String>
        get() {
            return if (storageState.isInitialized()) {
                emptyList()
            } else
                listFilePaths(storageState.getProductsPath())
        }

    fun initLicensing(productID: String) {
        // Blocking initialization; an empty result counts as false and aborts with an exception.
        if (!(licensingApi.initialize(productID, candidateDirs, fallbackDirs).onErrorReturnItem(false).blockingGet() as Boolean)) {
            throw RuntimeException("Unable to init ll")
        }

        val psd = RxExtensions.mapToOptional(licensingApi.getDevice(deviceIdProvider.getDeviceId())) { it as Device? }
            .onErrorReturnItem(Optional2.absent()).blockingGet() as OptionalResult<*>
        val device = psd.getOrNull() as Device?
        var ready = false

        // The device must exist and match the current id as its primary or secondary id; otherwise
        // the registry's device is invalidated and the call throws.
        if (device == null) {
            deviceRegistry.invalidateDevice()
        } else if (device.primaryId != deviceIdProvider.getDeviceId() && device.secondaryId != deviceIdProvider.getDeviceId()) {
            deviceRegistry.invalidateDevice()
        } else {
            ready = true
        }

        if (!ready) {
            throw RuntimeException("Invalid deviceid")
        }
    }

    fun verifyAndApplyLicense(data: JSONObject): Boolean {
        var data = data
        // A license bound to a different external storage id is discarded together with its files.
        if (externalStorage.isActive() && deviceBinding.getBoundStorageId() != externalStorage.getStorageId().toString()) {
            clearLicenseFiles()
            return false
        }
        // An empty allowedSignatures list skips this check.
        if (this.allowedSignatures.isNotEmpty()) {
            val q = allowedSignatures
            val signatureId = deviceIdProvider.getSignatureId()
            // The list is checked for the returned signature id
            if (!q.contains(signatureId)) {
                clearLicenseFiles()
                return false
            }
        }

        // Any throwable here, such as a missing licensing or signature key or a failed
        // initLicensing, clears the stored license and pending files; a bad signature alone
        // returns false without clearing.
        try {
            // Unwraps one level of nesting so both the wrapped and the bare layouts reach the same
            // fields.
            if (data.has("data")) {
                data = data.getJSONObject("data")
            }
            val licensing = data.getString("licensing")
            val signature = data.getString("signature")

            if (!signatureVerifier.verify(licensing, signature)) {
                return false
            }

            initLicensing(licensing)
        } catch (t: Throwable) {
            logger.error(t, "Unable to init lib licensing")
            clearLicenseFiles()
            return false
        }

        // Blocking reads with empty-list fallbacks, so a failing service leaves nothing to delete
        // or download.
        val licensedOnly: List<com.sysator.libmi9.liblicensing.objects.File> =
            licensingApi.getFiles().toList().onErrorReturnItem(emptyList()).blockingGet()
        val licensedPathsOnly = licensedOnly.map { it.path }

        // Pending paths that are not licensed get deleted: pending {a, b} with licensed {b}
        // removes only a.
        removePendingPaths((pendingPaths - licensedPathsOnly).toList())

        val licensedPathsOnly2: List<String> = licensingApi.getObsoletePaths().toList().onErrorReturnItem(emptyList()).blockingGet()

        // Only existing regular files are deleted; directories and missing paths are left alone.
        for (filePath in licensedPathsOnly2) {
            val file = File(filePath)
            if (file.exists() && file.isFile) {
                file.delete()
            }
        }

        // Downloads of the licensed files are started before sync state is reset and listeners are
        // notified.
        downloadLicenseFiles(licensedOnly).subscribe()

        needsSync = false
        pendingDownloads.clear()

        RxExtensions.signal(licenseSubject)
        return true
    }

    override fun refreshLicenseState(): Completable {
        val result: Completable
        // Unlicensed: only resets sync state. Licensed: asks licensingApi for a refresh and routes
        // the result through LicenseRefreshHandlers and LicenseRefreshActions.
        if (!licensed) {
            needsSync = false
            pendingDownloads.clear()
            result = Completable.complete()
        } else {
            // The refresh re-parses the installed and local file lists against the stored license.
            val k = licensingApi.checkLicenses(candidateDirs, fallbackDirs)
            val z = k.flatMapCompletable(LicenseRefreshHandlers(this, 2))
            result = z.doFinally(LicenseRefreshActions(this, 7))
        }
        return result
    }

    fun downloadLicenseFiles(files: List<com.sysator.libmi9.liblicensing.objects.File>): Completable {
        // Shared by CounterMappers and the final StateCallbacks so both see the same count across
        // the chain.
        val pending = AtomicInteger(0)
        val sd = Flowable.fromIterable(files)
            .doOnNext(DownloadObservers(this, 3))
        // Files are resolved to offers, then filtered by DOWNLOAD_FILTER before DownloadStarters
        // starts them.
        val pe = sd.filter(OfferResolvers(this, 9))
        val mf = pe.map(PackageOfferFunctions.DOWNLOAD_FILTER)
        val u = mf.toList().map(CounterMappers(pending, 3))
        val sd2 = u.flatMapPublisher(DownloadStarters(this, 7))
            .doOnNext(DownloadListeners(this, 4))
        val u1 = sd2.toList().map(StateCallbacks(pending, 2))
        return u1.ignoreElement()
    }

    fun buildProductOffers(
        productIDs: List<String>,
        fileList: Map<String, JSONObject>
    ): Completable {
        // Per product id: look up the offer, validate it, attach its JSON from fileList, then
        // register and complete it; failures go to OfferErrorHandlers.
        val k = Single.just(productIDs)
        val k1 = k.map(ProductIdMappers(productIDs, this))
        val y = k1.flatMapPublisher(OfferLookups(this, 1)).toList()
        val y1 = y.flatMap(OfferValidators(this, 4))
        val k2 = y1.map(ProductFileMappers(fileList, this))
        val y2 = k2.flatMap(OfferRegistrars(this, 2))
        val z = y2.flatMapCompletable(OfferCompleters(this, 2))
        return z.doOnError(OfferErrorHandlers(this, 4))
    }

    override val licensedFile: Observable2<LicensedFile> get() {
        // Merges licensed entries loaded via LicensedFileLoaders with every source converted
        // directly.
        val sd = Flowable.fromIterable(offerSources).map(EpaMappers.LICENSED_FILE)
        return Observable2.fromRx(Flowable.concat(
            sd.toList()
                .flatMap(ItemPredicates.LICENSED)
                .flatMapPublisher(LicensedFileLoaders(this, 6)),
            Flowable.fromIterable(offerSources)
                .map(EpaConverters.LICENSED_FILE)
        ))
    }

    fun clearLicenseFiles() {
        // When persistFiles is set, deletes the license file and its .new and .bak siblings under
        // the same lock as the writes.
        if (persistFiles) {
            synchronized(this) {
                val fileName = String.format(
                    "%s/%s.m9l", storageDirPath,
                    "mi9v2"
                )
                val licenseFile = File(fileName)
                val newLicenseFile = File(licenseFile.path + ".new")
                val backupLicenseFile = File(licenseFile.path + ".bak")

                licenseFile.delete()
                newLicenseFile.delete()
                backupLicenseFile.delete()
            }
        }

        removePendingPaths(pendingPaths.toList())

        // Clearing the binding for external storage means the next stored license binds afresh in
        // applyConfig.
        if (externalStorage.isActive()) {
            deviceBinding.clear()
        }
    }

    override fun getSignature(offers: List<ContentEntry>): Observable2<String> {
        // Entries without a file are dropped; the rest go to the licensing service as products
        // through FileLookups.
        val sd = Flowable.fromIterable(offers)
            .filter(EntryPredicates.HAS_FILE)
            .map(OfferSelectors.FILE_PATH)
        return Observable2.fromRx(sd.toList().flatMapPublisher(FileLookups(this, 4)))
    }

    override fun fetchOffer(productId: OfferKey): ResultStream<StoreItem> {
        val k = this.getProductOffer(productId.id)
        val k1 = k.map(OfferKeyMappers(productId, 3))
        return ResultStream.fromRx(k1.onErrorReturn(OfferResolvers(productId, 2)))
    }

    override fun queryPrices(list: List<StoreItem>): ResultStream<PriceQuote> {
        // Refreshes the items, loads a price for each, and aggregates them into one quote.
        val sd = Observable2.toRx(refreshItems(list)).flatMapSingle(PriceLoaders(this, 2))
        return ResultStream.fromRx(sd.toList().map(PriceAggregators(this, 0)))
    }

    override val activeItem: Observable2<StoreItem?> get() {
        return Observable2.fromRx(allPackageOffers.map(PackageOfferFunctions.TO_ITEM))
    }

    override fun hasFeature(sdPath: String): Boolean {
        // False only when the licensing service is unavailable; every other path returns true
        // whether or not a license was applied.
        if (!licensingApi.isLicensed()) {
            return false
        }

        // Every later read, write and delete of the license file uses this path.
        storageDirPath = sdPath
        val contents = synchronized(this) {
            FileUtils.readTextOrNull(
                String.format(
                    "%s/%s.m9l",
                    storageDirPath,
                    "mi9v2"
                )
            )
        }
        //The logical license might be in format {data:{actual license data}, signature: "" } OR the actual data.
        val applied = if (TextUtil.hasText(contents)) {
            // Malformed JSON counts as no license instead of raising an error.
            try {
                val jobj = JSONObject(contents)
                verifyAndApplyLicense(jobj)
            } catch (e: JSONException) {
                false
            }
        } else {
            false
        }
        licensed = applied

        // Releases observeEnabled callers waiting on lazyOffers.
        RxExtensions.signal(lazyOffers.subject as BehaviorProcessor<Unit>)
        val updates = Flowable.merge(licensedFiles(), this.refreshSubject)
        // Emits immediately only when already licensed; later emissions come from licenseSubject
        // and refreshSubject.
        val initial: Flowable<Unit> = if (licensed) Flowable.just(Unit) else Flowable.empty()
        Flowable.concat(initial, updates)
            .observeOn(Schedulers.io())
            .flatMapSingle(LicenseUpdateFilters(this, 0))
            .subscribe(LicenseUpdateSubscribers(this, 6))

        return true
    }

    /** The product offers of one type (OfferTransformer's installed voices): getOfferByType under that name. */
    fun getOffers(type: ProductOffer.OfferType): Observable2<ProductOffer> = getOfferByType(type)

    override fun getOfferByType(type: ProductOffer.OfferType, vararg types: ProductOffer.OfferType): Observable2<ProductOffer> {
        // EnumSet matches any listed type, and repeating a type has no effect.
        val po = EnumSet.of(type, *types)
        return Observable2.fromRx(allPackageOffers
            .flatMap(OfferSelectors.PRODUCT_OFFERS, false, Flowable.bufferSize(), Flowable.bufferSize())
            .filter(TypeFilters(po, 3)))
    }

    override fun observeOffer(): ResultStream<ProductOffer> {
        val k = allPackageOffers.filter(OfferSelectors.ACTIVE).firstOrError()
        return ResultStream.fromRx(k.map(Functions.castFunction<Any, ProductOffer>(ProductOffer::class.java)))
    }

    fun observeUpdates(): Flowable<Unit> {
        return FlowableHide(updateSubject)
    }

    override fun getLoadFlow(item: StoreItem?): Completable {
        // A null item becomes a failed flow instead of a thrown exception.
        if (item == null) {
            return Completable.error(RuntimeException("Empty product to download"))
        }

        return Single.just(item)
            .doOnSuccess(DownloadPreparers(this, 3))
            .flatMapCompletable(DownloadRunners(this, 6))
    }

    override fun checkForUpdates(): Single<Boolean> {
        val k: Single<Boolean>
        // Licensed with a sync pending reports false without refreshing; otherwise the refresh
        // runs first and SyncResults supplies the answer.
        if (licensed && needsSync) {
            k = Single.just(false)
        } else {
            k = refreshLicenseState().andThen(Single.fromCallable(SyncResults(this, 0)))
        }
        return k
    }

    override fun isEnabled(): Boolean {
        return licensed
    }

    override fun getLocalFile(offer: StoreItem): Observable2<File> {
        // Yields a file only for a local, available item whose resolved path exists.
        return Observable2.fromRx(Flowable.just(offer)
            .filter(ItemFilters.LOCAL)
            .filter(LocalFileFilters.AVAILABLE)
            .flatMap(LocalFileSelectors.FILES)
            .flatMap(LocalFileResolvers(this, 0))
            .map(PathMappers.TO_FILE)
            .filter(FileFilters.EXISTS))
    }

    override fun resetLicense(): Completable {
        val k = Single.fromCallable(ResetCallables(this, 1)).doOnSuccess(StateCallbacks(this, 3))
        return k.ignoreElement()
    }

    override fun getPriceInfo(offer: ProductOffer): ResultStream<DownloadInfo> {
        val sd = Flowable.concat(
            Flowable.just(offer).filter(OfferChecks.DOWNLOADABLE),
            Flowable.fromIterable(offer.children).filter(OfferFilters.SUB_OFFER)
        ).map(OfferTransforms.DOWNLOAD_PACKAGE)
            .distinct()
            .flatMap(OfferLookups(this, 0), false, Flowable.bufferSize(), Flowable.bufferSize())
        // Download packages of the offer and its sub-offers are merged starting from an empty
        // package, then mapped to price info for the offer.
        return ResultStream.fromRx(sd.collectInto(DownloadPackage(ArrayList<com.sysator.libmi9.liblicensing.objects.DownloadUrl>(), ArrayList<Any>()), PackageCollectors.MERGE)
            .flatMap(PriceInfoMappers(this, offer, 3)))
    }

    override fun getItemById(productId: Long): ResultStream<StoreItem> {
        return ResultStream.fromRx(getProductOffer(productId).map(OfferTransforms.TO_ITEM))
    }

    override fun countOffers(offer: ProductOffer, mask: EnumSet<ProductOffer.OfferStatus>?): Int {
        // Counts direct MAP sub-offers; a null mask counts them all, so three MAP sub-offers with
        // one status in the mask gives 1.
        return offer.children.count {
            it.offerType == ProductOffer.OfferType.MAP && (mask == null || mask.contains(it.status))
        }
    }

    override fun isOwned(item: StoreItem?): ResultStream<Boolean> {
        // A null item becomes a failed result instead of a thrown exception.
        if (item == null) {
            return ResultStream.error(RuntimeException("Empty offer"))
        }
        val sd = Flowable.just(item)
            .flatMap(OfferLookups(this, 2), false, Flowable.bufferSize(), Flowable.bufferSize())
            .doOnNext(OwnershipObservers(this, 5))
        val pe = sd.filter(OwnershipFilters.PRESENT)
        val pe2 = pe.filter(FileLookups(this, 5))
        val mf = pe2.map(FileFilters.OWNED)
        return ResultStream.fromRx(mf.toList().flatMap(OwnershipResults(this, 1)))
    }

    override fun observeReady(): Completable {
        // Waits until the registry reports a device, then runs DeviceActions and finally
        // ReadyActions.
        val d = Observable2.toRx(this.deviceRegistry.observeDevice()).filter(StreamFunctions.DEVICE_PRESENT)
        val uc: Completable = d.firstOrError().ignoreElement()
        val uc1 = uc.andThen(Completable.fromAction(DeviceActions(this, 1)))
        return uc1.doAfterTerminate(ReadyActions(this, 0))
    }

    override fun setDebugMode(debug: Boolean) {
        // false signals releaseSubject on every call; true subscribes to scheduler changes only
        // once.
        if (!debug) {
            RxExtensions.signal(releaseSubject)
            return
        }
        if (subscribed) {
            return
        }
        subscribed = true
        Observables.wrap(scheduler.observeChanges().filter(StreamFunctions.DEBUG_FLAG))
            .a0(LocaleRefreshSwitch(this, 0))
            .w(DebugObservers(this, 2), Functions.emptyConsumer<Any>(), Functions.EMPTY_ACTION)
            .V()
    }

    override fun checkEntitlements(productIds: List<String>): ResultStream<Boolean> {
        val k: Single<Boolean>
        // Unlicensed always answers false; otherwise entitlements load for the ids and errors go
        // to EntitlementErrorHandlers.
        if (!licensed) {
            k = Single.just(false)
        } else {
            val missingIds = Single.just(productIds)
                .flatMapCompletable(EntitlementLoaders(this, 4))
                .andThen(Single.fromCallable(SyncResults(this, 1)))
            k = missingIds.onErrorReturn(EntitlementErrorHandlers(this, 4))
        }
        return ResultStream.fromRx(k)
    }

    override fun observeEnabled(): ResultStream<Boolean> {
        // Evaluated only after hasFeature has signalled lazyOffers.
        return ResultStream.fromRx(lazyOffers.await()
            .andThen(Single.fromCallable(TokenCallables(this, 1))))
    }

    override fun getReady(): Boolean? {
        return licensingApi.isReady()
    }

    val allPackageOffers: Flowable<PackageOffer>
        get() {
            // Every offer query starts here, so all of them follow the live updates of
            // licensingApi filtered to package offers.
            return licensingApi.getOfferUpdates().filter(OfferFilters.PACKAGE_OFFER)
        }

    override fun getFile(licenseToken: Long): Observable2<com.sysator.libmi9.liblicensing.objects.File> {
        return Observable2.fromRx(this.licensingApi.getFile(licenseToken))
    }

    override val refreshFlow: Completable get() {
        return Completable.fromAction(RefreshAction(this))
    }

    override fun licensedFiles(): Flowable<Unit> {
        return licenseSubject.hide()
    }

    override fun observeStatus(): Observable2<OptionalResult<Boolean>> {
        return Observable2.fromRx(licensingApi.observeInitState())
    }

    // Uninstalls an item: the paths of its licensed files go through removePendingPaths, and the
    // result fails unless every one of them was removed.
    override fun remove(offer: StoreItem): Completable {
        return licensingApi.getFile(offer.getItemId()).map { it.path }.toList()
            .flatMapCompletable { paths ->
                if (removePendingPaths(paths)) Completable.complete()
                else Completable.error(RuntimeException("Unable to remove product files"))
            }
    }

    // The contract's names for the license-applied and update signals.
    override fun clearCache(): Observable2<Unit> = Observable2.fromRx(licensedFiles())

    /**
     * The licence sync: the licence state is brought up to date (refreshLicenseState), then one signal and the end
     * (the store front page loads after it, the updates check and the download steps wait for its end). guess: the
     * sync itself, not the stream of later licence changes (observeUpdates).
     */
    override fun syncLicenses(): Observable2<Unit> = Observable2.fromRx(refreshLicenseState().andThen(Flowable.just(Unit)))
}
