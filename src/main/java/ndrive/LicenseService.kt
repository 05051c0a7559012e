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
    fun purchase(app: AppInfo): Flowable<CombinedOffer>
    fun consumeTokens(list: List<CombinedOffer>): Flowable<InstallationInfo>
    fun getActiveToken(): Observable<CombinedOffer?>
    fun isValidLicense(token: String): Boolean

    /**
     * The boot sequence (InitTask) applies the licence file kept under the products path by this
     * name (LicenseManager.hasFeature, which nothing else calls); false fails the boot.
     */
    fun verify(productsPath: String): Boolean = isValidLicense(productsPath)
    /**
     * Takes one offer type and any number of further types as a vararg.
     */
    fun getOffer(offerType: ProductOffer.OfferType, vararg authorities: ProductOffer.OfferType): Observable<ProductOffer>
    fun observeOffer(): Flowable<ProductOffer>
    fun refreshLicenses(): Observable<Void>
    fun removeToken(offer: CombinedOffer): Flowable<Void?>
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
