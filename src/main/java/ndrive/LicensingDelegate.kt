/*
 * Implements LicenseService by forwarding each call to a LicenseService2 and adapting the result
 * to the stream type the interface expects. Calls that yield a value become a Flowable of the
 * delegate's single result. Calls that only complete become a Flowable that emits a null Void
 * result on completion. Other calls are converted with toObservable, and plain
 * boolean or count queries return the delegate's answer directly.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.ProductOffer

import java.util.EnumSet

class LicensingDelegate(@JvmField val delegate: LicenseService2) : LicenseService {

    override fun hasLicense(): Boolean {
        return delegate.isEnabled()
    }

    override fun purchase(appInfo: AppInfo): Flowable<CombinedOffer> {
        // The only single result here that is further transformed, through
        // TokenResultFunction.DEFAULT.
        return Flowable.fromSingle(ResultStream.toRx(delegate.fetchOffer(appInfo))).map(TokenResultFunction.DEFAULT)
    }

    override fun consumeTokens(list: List<CombinedOffer>): Flowable<InstallationInfo> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.queryPrices(list)))
    }

    override fun getToken(id: Long): Flowable<CombinedOffer> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.getItemById(id)))
    }

    override fun syncLicenses(): Flowable<Void?> {
        // The same completion-to-Void shape serves removeToken, observeRestore and resetLicenses.
        return Flowable.fromSingle(delegate.refreshLicenseState().toSingleDefault(Unit))
            .map<Void?> { null }
    }

    override fun checkTokens(list: List<String>): Flowable<Boolean> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.checkEntitlements(list)))
    }

    override fun countOffers(productOffer: ProductOffer, set: EnumSet<ProductOffer.OfferStatus>?): Int {
        return delegate.countOffers(productOffer, set)
    }

    override fun getActiveToken(): Observable<CombinedOffer?> {
        return delegate.activeItem.toObservable()
    }

    override fun prepareOffer(offer: CombinedOffer): Flowable<Void?> {
        return Flowable.fromSingle(delegate.getLoadFlow(offer).toSingleDefault(Unit))
            .map<Void?> { null }
    }

    override fun getOffers(storeOffer: AppInfo): Flowable<CombinedOffer> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.fetchOffer(storeOffer)))
    }

    override fun removeToken(token: CombinedOffer): Flowable<Void?> {
        return Flowable.fromSingle(delegate.remove(token).toSingleDefault(Unit))
            .map<Void?> { null }
    }

    override fun refreshLicenses(): Observable<Void> {
        // The delegate's result is replaced with a null value by MultiFunction3.NULL_RESULT, which takes the
        // sync's signal as a UnitValue (kotlin.Unit failed its cast).
        return delegate.syncLicenses().map { UnitValue }.toObservable().map(MultiFunction3.NULL_RESULT) as Observable<Void>
    }

    override fun clearCache(): Observable<Void> {
        // Same as refreshLicenses, but mapped with LambdaSwitch.NULL_VALUE.
        return delegate.clearCache().toObservable().map(LambdaSwitch.NULL_VALUE) as Observable<Void>
    }

    override fun observeOffer(): Flowable<ProductOffer> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.observeOffer()))
    }

    override fun observeLoaded(): Flowable<Boolean> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.observeEnabled()))
    }

    override fun observeTokenValid(token: CombinedOffer): Flowable<Boolean> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.isOwned(token)))
    }

    override fun observeRestore(): Flowable<Void?> {
        // The restore waits for a registered device (LicenseManager.observeReady).
        return Flowable.fromSingle(delegate.observeReady().toSingleDefault(Unit))
            .map<Void?> { null }
    }

    override fun getLicensedFiles(): Observable<LicensedFile> {
        return delegate.licensedFile.toObservable()
    }

    override fun isValidLicense(item: String): Boolean {
        return delegate.hasFeature(item)
    }

    override fun getOffer(offerType: ProductOffer.OfferType, vararg offerTypeArr: ProductOffer.OfferType): Observable<ProductOffer> {
        // The extra offer types are spread back into the delegate's vararg, so their order is
        // kept.
        return delegate.getOfferByType(offerType, *offerTypeArr).toObservable()
    }

    override fun getFile(id: Long): Observable<File> {
        return delegate.getFile(id).toObservable()
    }

    override fun getOfferDetails(productOffer: ProductOffer): Flowable<PriceInfo> {
        return Flowable.fromSingle(ResultStream.toRx(delegate.getPriceInfo(productOffer)))
    }

    override fun setOfflineMode(enabled: Boolean) {
        // Forwards the flag to the delegate's setDebugMode.
        delegate.setDebugMode(enabled)
    }

    override fun createFileList(list: List<NamePair>): Observable<String> {
        // The emitted string is the delegate's signature for the given name pairs.
        return delegate.getSignature(list).toObservable()
    }

    override fun getTokenFile(token: CombinedOffer): Observable<java.io.File> {
        // Yields a java.io.File, unlike getFile, which returns the licensing library's File type.
        return delegate.getLocalFile(token).toObservable()
    }

    override fun resetLicenses(): Flowable<Void?> {
        return Flowable.fromSingle(delegate.resetLicense().toSingleDefault(Unit))
            .map<Void?> { null }
    }
}
