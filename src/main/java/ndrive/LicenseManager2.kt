/*
 * Implements the licensing service on top of the account in licenseStore. Nearly every query
 * starts from refreshTrigger and attaches a task object that receives this manager plus the call's
 * arguments or a fixed integer. isLicensed is the only member shown that pushes a value into
 * refreshTrigger, and it does so only when the account reports a license. requestLicense builds
 * its result from its task alone, without refreshTrigger. availabilitySubject holds the boolean
 * availability state that observeState exposes and isAvailable reads.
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

class LicenseManager2(val licenseStore: UserAccount) : LicensingService2 {
    val availabilitySubject: BehaviorProcessor<Optional2<Boolean>> = BehaviorProcessor.createDefault(v.a)
    val refreshTrigger = BehaviorProcessor.create<Unit>()
    override fun isLicensed(): Boolean {
        val licensed = licenseStore.isLicensed()
        // A false result emits nothing, so refreshTrigger is left untouched when there is no
        // license.
        if (licensed) RxExtensions.signal(refreshTrigger)
        return licensed
    }

    override fun checkLicenses(files: List<String>, keys: List<String>): Single<Boolean> {
        // The call's file names and license keys are carried by LicenseCheckFunction, not by this
        // manager.
        val trigger = refreshTrigger.firstOrError()
        val mapper = LicenseCheckFunction(this, files, keys, 0)
        return trigger.map(mapper)
    }

    override fun sendLicenseRequest(request: JSONObject): Single<Boolean> {
        return refreshTrigger.firstOrError().o(TaskMapper(this, request, 4))
    }

    override fun requestLicense(code: String, files: List<String>, keys: List<String>): Single<Boolean> {
        val task = LicenseRequestTask(this, code, files, keys)
        return e84(task)
    }

    override fun observeState(): Flowable<Optional2<Boolean>> {
        val subject = availabilitySubject
        return FlowableHide(subject).distinctUntilChanged()
    }

    override fun getLicensedFiles(): Flowable<LicensedFile> {
        return refreshTrigger.firstOrError().l(IndexedFunction(this, 6))
    }

    override fun getFile(id: Long): Flowable<File> {
        return refreshTrigger.firstOrError().l(TimestampMapper(this, id))
    }

    override fun getLicenseKeys(): Single<List<String>> {
        return refreshTrigger.firstOrError().j(ActionDispatcher(this, 7))
    }

    override fun getFiles(): Flowable<File> {
        return refreshTrigger.firstOrError().l(ChainedFunction(this, 3))
    }

    override fun getDevice(deviceId: String): Single<Device> {
        return refreshTrigger.firstOrError().o(IndexedCall(this, deviceId, 1))
    }

    override fun getPackageOffer(): Flowable<PackageOffer> {
        return refreshTrigger.firstOrError().l(ActionHandler(this, 8))
    }

    override fun observeToken(): Flowable<String> {
        return refreshTrigger.firstOrError().l(IndexedMapper(this, 5))
    }

    override fun getDownloadPackage(id: Long): Flowable<DownloadPackage> {
        return refreshTrigger.firstOrError().l(DownloadPackageFunction(this, id))
    }

    /**
     * Reads the state held in availabilitySubject at call time instead of subscribing to it.
     */
    override fun isAvailable(): Boolean {
        return availabilitySubject.value!!.orNull()!!
    }
}
