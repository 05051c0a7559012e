/*
 * Implements the licensing service on top of the licensing library in licenseStore. Nearly every
 * query waits for refreshTrigger and then calls the library with the call's arguments.
 * isLicensed is the only member shown that pushes a value into refreshTrigger, and it does so only
 * when the library's engine initializes. requestLicense calls the library at once, without
 * refreshTrigger. availabilitySubject holds the boolean availability state (the engine's init
 * result, recorded by isLicensed) that observeState exposes and isAvailable reads.
 */
package ndrive

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import com.sysator.libmi9.liblicensing.objects.Device
import com.sysator.libmi9.liblicensing.objects.DownloadPackage
import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.PackageOffer

import org.json.JSONObject
import io.reactivex.rxjava3.internal.operators.flowable.FlowableHide

class LicenseManager2(@JvmField val licenseStore: LicensingService) : LicensingService2 {
    val availabilitySubject: BehaviorProcessor<Optional2<Boolean>> = BehaviorProcessor.createDefault(Optional2.absent())
    val refreshTrigger = BehaviorProcessor.create<Unit>()
    override fun isLicensed(): Boolean {
        val licensed = licenseStore.initialize()
        // The library is available once its engine has initialized; a failed init reads as false.
        availabilitySubject.onNext(Optional2.of(licensed))
        // A false result emits nothing, so refreshTrigger is left untouched while the licensing
        // engine is not initialized.
        if (licensed) RxExtensions.signal(refreshTrigger)
        return licensed
    }

    override fun checkLicenses(files: List<String>, keys: List<String>): Single<Boolean> {
        val trigger = refreshTrigger.firstOrError()
        return trigger.map { licenseStore.parseFiles(files, keys) }
    }

    override fun sendLicenseRequest(request: JSONObject): Single<Boolean> {
        return refreshTrigger.firstOrError().map { licenseStore.parseInfo(request) }
    }

    override fun requestLicense(code: String, files: List<String>, keys: List<String>): Single<Boolean> {
        return Single.fromCallable { licenseStore.parseLicenseAndFiles(code, files, keys) }
    }

    override fun observeState(): Flowable<Optional2<Boolean>> {
        val subject = availabilitySubject
        return FlowableHide(subject).distinctUntilChanged()
    }

    override fun getLicensedFiles(): Flowable<LicensedFile> {
        return refreshTrigger.firstOrError().flatMapPublisher { Flowable.fromIterable(licenseStore.getLicensedFiles()) }
    }

    override fun getFile(id: Long): Flowable<File> {
        return refreshTrigger.firstOrError().flatMapPublisher { Flowable.fromIterable(licenseStore.getAvailableFiles(id)) }
    }

    override fun getLicenseKeys(): Single<List<String>> {
        return refreshTrigger.firstOrError().map { licenseStore.getUrls() }
    }

    override fun getFiles(): Flowable<File> {
        return refreshTrigger.firstOrError().flatMapPublisher { Flowable.fromIterable(licenseStore.getAllAvailableFiles()) }
    }

    override fun getDevice(deviceId: String): Single<Device> {
        return refreshTrigger.firstOrError().map { licenseStore.getDeviceInformation(deviceId) }
    }

    override fun getPackageOffer(): Flowable<PackageOffer> {
        return refreshTrigger.firstOrError().flatMapPublisher { Flowable.fromIterable(licenseStore.getPackageOffers()) }
    }

    override fun observeToken(): Flowable<String> {
        return refreshTrigger.firstOrError().flatMapPublisher { Flowable.fromIterable(licenseStore.getRemovableFiles()) }
    }

    override fun getDownloadPackage(id: Long): Flowable<DownloadPackage> {
        return refreshTrigger.firstOrError().flatMapPublisher { Flowable.fromIterable(licenseStore.getFilesToDownload(id)) }
    }

    /**
     * Reads the state held in availabilitySubject at call time instead of subscribing to it; null
     * until isLicensed has tried to initialize the library.
     */
    override fun isAvailable(): Boolean? {
        return availabilitySubject.value?.orNull()
    }
}
