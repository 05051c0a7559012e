/*
 * Contract for the licensing backend. It lists licensed files and fetches files by id, and buys,
 * consumes, checks and removes tokens. It also queries and describes product offers, and restores,
 * syncs, refreshes or resets license state. Most operations return Observable or AsyncResult
 * streams for the caller to subscribe to. hasLicense, isValidLicense and countOffers answer
 * synchronously.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import java.util.EnumSet

interface LicenseService {
    fun getLicensedFiles(): Observable<LicensedFile>
    fun getFile(property: Long): Observable<File?>
    fun observeRestore(): AsyncResult<Void?>
    fun createFileList(indexes: List<out NamePair?>): Observable<String>
    fun clearCache(): Observable<Void?>
    fun purchase(app: AppInfo): AsyncResult<CombinedOffer?>
    fun consumeTokens(list: List<out CombinedOffer?>): AsyncResult<InstallationInfo?>
    fun getActiveToken(): Observable<CombinedOffer?>
    fun isValidLicense(token: String): Boolean
    /**
     * Takes one offer type and any number of further types as a vararg.
     */
    fun getOffer(offerType: ProductOffer.OfferType, vararg authorities: ProductOffer.OfferType): Observable<ProductOffer>
    fun observeOffer(): AsyncResult<ProductOffer?>
    fun refreshLicenses(): Observable<Void?>
    fun removeToken(offer: CombinedOffer?): AsyncResult<Void?>
    fun observeLoaded(): AsyncResult<Boolean?>
    fun hasLicense(): Boolean
    fun getTokenFile(token: CombinedOffer): Observable<java.io.File>
    fun resetLicenses(): AsyncResult<Void?>
    fun getOfferDetails(offer: ProductOffer): AsyncResult<PriceInfo?>
    fun getToken(tokenId: Long): AsyncResult<CombinedOffer?>
    fun countOffers(type: ProductOffer, statuses: EnumSet<ProductOffer.OfferStatus>): Int
    fun observeTokenValid(combinedOffer: CombinedOffer?): AsyncResult<Boolean?>
    fun syncLicenses(): Flowable<Void?>
    fun setOfflineMode(set: Boolean)
    fun checkTokens(list: List<String?>): AsyncResult<Boolean?>
}
