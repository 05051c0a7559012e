/*
 * Implements the licensing service on top of the account in licenseStore. Nearly every query
 * starts from refreshTrigger and attaches a task object that receives this manager plus the call's
 * arguments or a fixed integer. isLicensed is the only member shown that pushes a value into
 * refreshTrigger, and it does so only when the account reports a license. requestLicense builds
 * its result from its task alone, without refreshTrigger. availabilitySubject holds the boolean
 * availability state that observeState exposes and isAvailable reads.
 */
package ndrive

import com.sysator.libmi9.liblicensing.objects.Device
import com.sysator.libmi9.liblicensing.objects.DownloadPackage
import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.PackageOffer

import org.json.JSONObject

class LicenseManager2(val licenseStore: UserAccount) : LicensingService2 {
    val availabilitySubject: px<q83<Boolean>> = px.f0(v.a)
    val refreshTrigger = px<Unit>()
    override fun isLicensed(): Boolean {
        val licensed = licenseStore.isLicensed()
        // A false result emits nothing, so refreshTrigger is left untouched when there is no
        // license.
        if (licensed) RxExtensions.emitUnit(refreshTrigger)
        return licensed
    }

    override fun checkLicenses(files: List<String>, keys: List<String>): k74<Boolean> {
        // The call's file names and license keys are carried by LicenseCheckFunction, not by this
        // manager.
        val trigger = refreshTrigger.B()
        val mapper = LicenseCheckFunction(this, files, keys, 0)
        return k84(trigger, mapper)
    }

    override fun sendLicenseRequest(request: JSONObject): k74<Boolean> {
        return refreshTrigger.B().o(TaskMapper(this, request, 4))
    }

    override fun requestLicense(code: String, files: List<String>, keys: List<String>): k74<Boolean> {
        val task = LicenseRequestTask(this, code, files, keys)
        return e84(task)
    }

    override fun observeState(): sd1<q83<Boolean>> {
        val subject = availabilitySubject
        return tf1(subject).u()
    }

    override fun getLicensedFiles(): sd1<LicensedFile> {
        return refreshTrigger.B().l(IndexedFunction(this, 6))
    }

    override fun getFile(id: Long): sd1<File> {
        return refreshTrigger.B().l(TimestampMapper(this, id))
    }

    override fun getLicenseKeys(): k74<List<String>> {
        return refreshTrigger.B().j(ActionDispatcher(this, 7))
    }

    override fun getFiles(): sd1<File> {
        return refreshTrigger.B().l(ChainedFunction(this, 3))
    }

    override fun getDevice(deviceId: String): k74<Device> {
        return refreshTrigger.B().o(IndexedCall(this, deviceId, 1))
    }

    override fun getPackageOffer(): sd1<PackageOffer> {
        return refreshTrigger.B().l(ActionHandler(this, 8))
    }

    override fun observeToken(): sd1<String> {
        return refreshTrigger.B().l(IndexedMapper(this, 5))
    }

    override fun getDownloadPackage(id: Long): sd1<DownloadPackage> {
        return refreshTrigger.B().l(DownloadPackageFunction(this, id))
    }

    /**
     * Reads the state held in availabilitySubject at call time instead of subscribing to it.
     */
    override fun isAvailable(): Boolean {
        return availabilitySubject.g0().e()
    }
}
