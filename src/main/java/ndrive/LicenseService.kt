/*
 * Contract for the licensing backend. It lists licensed files and fetches files by id, and buys,
 * consumes, checks and removes tokens. It also queries and describes product offers, and restores,
 * syncs, refreshes or resets license state. Most operations return Observable or single-result
 * Flowable streams for the caller to subscribe to. hasLicense, isValidLicense and countOffers answer
 * synchronously.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import java.util.EnumSet

interface LicenseService {
    fun getLicensedFiles(): Observable<LicensedFile>
    fun getFile(property: Long): Observable<File>
    fun observeRestore(): Flowable<Void?>
    fun createFileList(indexes: List<NamePair>): Observable<String>
    fun clearCache(): Observable<Void>

    /** clearCache's stream under the name the onboarding install slide follows the licence changes by (as the offer manager does). */
    fun observeChanges(): Observable<Void> = clearCache()
    fun purchase(app: AppInfo): Flowable<CombinedOffer>
    fun consumeTokens(list: List<CombinedOffer>): Flowable<InstallationInfo>

    /**
     * consumeTokens under the name the onboarding map selector loads a chosen offer by (SwitchTask
     * kind 12, which no caller builds; a guess from the types: the only call taking offers as a
     * list). The licensing library decides what each offer grants.
     */
    fun loadOffers(offers: List<CombinedOffer>): Flowable<InstallationInfo> = consumeTokens(offers)
    fun getActiveToken(): Observable<CombinedOffer?>

    /**
     * getActiveToken under the name the download queue's required-now step reads it by (a guess
     * from the types: both of that step's branches yield the offer's CombinedOffer).
     */
    fun observeLicense(): Observable<CombinedOffer?> = getActiveToken()
    fun isValidLicense(token: String): Boolean

    /**
     * The boot sequence (InitTask) applies the licence file kept under the products path by this
     * name (LicenseManager.hasFeature, which nothing else calls); false fails the boot.
     */
    fun verify(productsPath: String): Boolean = isValidLicense(productsPath)

    /**
     * The boot sequence (InitTask) loads the base map layers by name and needs every one of them
     * loaded. guess: how the licensed maps are opened is not in the first commit, so the load fails
     * (boot then ends with UNABLE_TO_LOAD_BASE_MAPS).
     */
    fun load(names: List<String>): LoadStream<List<String>> =
        LoadStream(Flowable.error(UnsupportedOperationException("loading map layers $names: not in the first commit")))
    /**
     * Takes one offer type and any number of further types as a vararg.
     */
    fun getOffer(offerType: ProductOffer.OfferType, vararg authorities: ProductOffer.OfferType): Observable<ProductOffer>
    fun observeOffer(): Flowable<ProductOffer>

    /**
     * observeOffer under the name the onboarding map selector detects the licence's offer by
     * (a guess from the types: the one offer stream it has; an unlicensed device gives none).
     */
    fun observeOffers(): Flowable<ProductOffer> = observeOffer()
    fun refreshLicenses(): Observable<Void>

    /**
     * The step the download queue runs before an offer's download (SwitchTask kind 8): the licences
     * are refreshed from the licensing library first (a guess from the names; no caller builds that
     * kind).
     */
    fun startNext(): Observable<Void> = refreshLicenses()
    fun removeToken(offer: CombinedOffer): Flowable<Void?>

    /**
     * The download queue's first step for an offer (DownloadQueueManager.startDownload and the
     * queued items): the licensing library downloads the offer's files; one null value once done.
     */
    fun prepareOffer(offer: CombinedOffer): Flowable<Void?>

    /**
     * The download queue's check after that download: no value; it fails when the licence does not
     * own the offer, so an unlicensed download never counts as done.
     */
    fun checkOffer(offer: CombinedOffer): Observable2<Any> =
        Observable2.fromRx(StreamAdapters.adapt(observeTokenValid(offer)).flatMap { owned ->
            if (owned) io.reactivex.rxjava3.core.Flowable.empty<Any>()
            else io.reactivex.rxjava3.core.Flowable.error(IllegalStateException("offer ${offer.getTimestamp()} is not licensed"))
        })

    /** The download queue's last step: the licences are read again from the licensing library (syncLicenses). */
    fun refreshOffers(): Flowable<Void?> = syncLicenses()

    /**
     * The download queue's extra step for a voice offer. guess: the same licence re-read, which the
     * voice list follows (nothing voice-specific is in the licence service).
     */
    fun refreshVoices(): Flowable<Void?> = syncLicenses()

    /**
     * The licensing offer of a store offer, paired with it (the download queue resolves an item that
     * has no licensing offer yet by it).
     */
    fun getOffers(storeOffer: AppInfo): Flowable<CombinedOffer>
    fun observeLoaded(): Flowable<Boolean>
    fun hasLicense(): Boolean
    fun getTokenFile(token: CombinedOffer): Observable<java.io.File>
    fun resetLicenses(): Flowable<Void?>
    fun getOfferDetails(offer: ProductOffer): Flowable<PriceInfo>
    fun getToken(tokenId: Long): Flowable<CombinedOffer>
    fun countOffers(type: ProductOffer, statuses: EnumSet<ProductOffer.OfferStatus>?): Int
    fun observeTokenValid(combinedOffer: CombinedOffer): Flowable<Boolean>
    fun syncLicenses(): Flowable<Void?>
    fun setOfflineMode(set: Boolean)
    fun checkTokens(list: List<String>): Flowable<Boolean>
}
