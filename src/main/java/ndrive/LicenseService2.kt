/*
 * Contract for licensing. It covers ownership and entitlement checks, offer and price lookups,
 * licensed and local file access, configuration and license sync. Most results come as
 * ResultStream or Observable2 streams, with a few synchronous flags and Completable handles for the
 * refresh, primary, reset, ready and load flows.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.ProductOffer

import java.util.EnumSet

import org.json.JSONObject

interface LicenseService2 {

    fun isOwned(offer: CombinedOffer?): ResultStream<Boolean>

    fun checkEntitlements(it: List<String>): ResultStream<Boolean>

    fun refreshItems(offers: List<CombinedOffer>): Observable2<CombinedOffer>

    val activeItem: Observable2<CombinedOffer?>

    fun clearCache(): Observable2<Unit>

    val currentItem: Observable2<CombinedOffer>

    fun isEnabled(): Boolean

    val licensedFile: Observable2<LicensedFile>

    fun setDebugMode(value: Boolean)

    fun getFile(fileId: Long): Observable2<File>

    /**
     * At least one offer type is required; any further types go in the vararg.
     */
    fun getOfferByType(offerType: ProductOffer.OfferType, vararg otherOfferTypes: ProductOffer.OfferType): Observable2<ProductOffer>

    fun getLoadFlow(offer: CombinedOffer?): Completable

    /**
     * Counts offers of the given offer that have any status in statusSet.
     */
    fun countOffers(offerType: ProductOffer, statusSet: EnumSet<ProductOffer.OfferStatus>?): Int

    val refreshFlow: Completable

    val primaryFlow: Completable

    fun getSignature(items: List<NamePair>): Observable2<String>

    fun getLocalFile(offer: CombinedOffer): Observable2<java.io.File>

    fun applyConfig(jsonObject: JSONObject?)

    fun queryPrices(skus: List<CombinedOffer>): ResultStream<InstallationInfo>

    fun getItemById(id: Long): ResultStream<CombinedOffer>

    fun fetchOffer(appInfo: AppInfo): ResultStream<CombinedOffer>

    val expiryTime: Long

    fun getOffers(): ResultStream<Map<Long, ProductOffer>>

    fun hasFeature(id: String): Boolean

    fun getPriceInfo(p: ProductOffer): ResultStream<PriceInfo>

    /**
     * Status arrives wrapped in Optional2, so a missing value is still emitted as an element.
     */
    fun observeStatus(): Observable2<Optional2<Boolean>>

    /**
     * The emitted list itself may be null.
     */
    val itemIds: Observable2<List<String>?>

    /** itemIds under the name the store list follows the available catalogues by (StorePresenter; guess from the types). */
    fun getAvailableCatalogs(): Observable2<List<String>?> = itemIds

    fun getReady(): Boolean?

    fun syncLicenses(): Observable2<Unit>

    fun observeEnabled(): ResultStream<Boolean>

    fun observeReady(): Completable

    fun resetLicense(): Completable

    /**
     * Brings the license state up to date with the licensing service (the license sync).
     */
    fun refreshLicenseState(): Completable

    fun observeOffer(): ResultStream<ProductOffer>

    /**
     * Refreshes the license state unless a sync is pending and answers whether the device is
     * licensed (LicenseManager declares it as an override).
     */
    fun checkForUpdates(): Single<Boolean>

    /**
     * Signals each time a license has been verified and applied (LicenseManager declares it as an
     * override).
     */
    fun licensedFiles(): Flowable<Unit>

    /** licensedFiles under the name the C-ITS controller follows licence changes by. */
    fun licenseChanges(): Flowable<Unit> = licensedFiles()

    /**
     * Uninstalls the offer's licensed files (LicensingDelegate.removeToken).
     */
    fun remove(offer: CombinedOffer): Completable

    /**
     * The download check of the offers the store list installs (StorePresenter.submitProducts):
     * queryPrices, as the offer details screen runs it before an install, as an RxJava Single.
     */
    fun purchase(offers: List<CombinedOffer>): Single<InstallationInfo> = ResultStream.toRx(queryPrices(offers))
}
