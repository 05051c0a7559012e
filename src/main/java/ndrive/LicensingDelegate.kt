/*
 * Implements LicenseService by forwarding each call to a LicenseService2 and adapting the result
 * to the stream type the interface expects. Calls that yield a value are wrapped in a TaskSource
 * inside a Flowable. Calls that only complete are wrapped as a completion stream, turned into a
 * value and mapped to a Void result. Other calls are converted with toObservable, and plain
 * boolean or count queries return the delegate's answer directly.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.ProductOffer

import java.util.EnumSet

class LicensingDelegate(@JvmField val delegate: LicenseService2) : LicenseService {

    override fun fetchLicenseState(): Boolean {
        return delegate.isEnabled()
    }

    override fun purchase(appInfo: AppInfo): Flowable<CombinedOffer> {
        // The only TaskSource result here that is further transformed, through
        // TokenResultFunction.DEFAULT.
        return Flowable(TaskSource(delegate.purchase(appInfo))).map(TokenResultFunction.DEFAULT)
    }

    override fun consumeTokens(list: List<CombinedOffer>): Flowable<InstallationInfo> {
        return Flowable(TaskSource(delegate.consume(list)))
    }

    override fun getToken(id: Long): Flowable<CombinedOffer> {
        return Flowable(TaskSource(delegate.loadItem(id)))
    }

    override fun syncLicenses(): Flowable<Void> {
        // The same completion-to-Void shape serves removeToken, observeRestore and resetLicenses.
        return Flowable(CompletionToValue(CompletionStream.create(CompletionSource(delegate.sync())), CompletionValue()))
            .map(DispatchFunction.VOID_RESULT)
    }

    override fun checkTokens(list: List<String>): Flowable<Boolean> {
        return Flowable(TaskSource(delegate.checkItems(list)))
    }

    override fun countOffers(productOffer: ProductOffer, set: EnumSet<ProductOffer.OfferStatus>): Int {
        return delegate.countOffers(productOffer, set)
    }

    override fun getActiveToken(): Observable<CombinedOffer> {
        return delegate.getActiveItem().toObservable()
    }

    override fun removeToken(token: CombinedOffer): Flowable<Void> {
        return Flowable(CompletionToValue(CompletionStream.create(CompletionSource(delegate.remove(token))), CompletionValue()))
            .map(DispatchFunction.VOID_RESULT)
    }

    override fun refreshLicenses(): Observable<Void> {
        // The delegate's result is replaced with a null value by MultiFunction3.NULL_RESULT.
        return delegate.refresh().toObservable().map(MultiFunction3.NULL_RESULT)
    }

    override fun clearCache(): Observable<Void> {
        // Same as refreshLicenses, but mapped with LambdaSwitch.NULL_VALUE.
        return delegate.clearCache().toObservable().map(LambdaSwitch.NULL_VALUE)
    }

    override fun observeOffer(): Flowable<ProductOffer> {
        return Flowable(TaskSource(delegate.observeOffer()))
    }

    override fun observeLoaded(): Flowable<Boolean> {
        return Flowable(TaskSource(delegate.observeEnabled()))
    }

    override fun observeTokenValid(token: CombinedOffer): Flowable<Boolean> {
        return Flowable(TaskSource(delegate.isOwned(token)))
    }

    override fun observeRestore(): Flowable<Void> {
        return Flowable(CompletionToValue(CompletionStream.create(CompletionSource(delegate.restore())), CompletionValue()))
            .map(DispatchFunction.VOID_RESULT)
    }

    override fun getLicensedFiles(): Observable<LicensedFile> {
        return delegate.getLicensedFile().toObservable()
    }

    override fun isValidLicense(item: String): Boolean {
        return delegate.hasFeature(item)
    }

    override fun getOffer(offerType: ProductOffer.OfferType, vararg offerTypeArr: ProductOffer.OfferType): Observable<ProductOffer> {
        // The extra offer types are spread back into the delegate's vararg, so their order is
        // kept.
        return delegate.findOffer(offerType, *offerTypeArr).toObservable()
    }

    override fun getFile(id: Long): Observable<File> {
        return delegate.getFile(id).toObservable()
    }

    override fun getOfferDetails(productOffer: ProductOffer): Flowable<PriceInfo> {
        return Flowable(TaskSource(delegate.getPriceInfo(productOffer)))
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

    override fun resetLicenses(): Flowable<Void> {
        return Flowable(CompletionToValue(CompletionStream.create(CompletionSource(delegate.reset())), CompletionValue()))
            .map(DispatchFunction.VOID_RESULT)
    }
}
