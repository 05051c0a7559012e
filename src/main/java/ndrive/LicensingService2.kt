/*
 * Declares the licensing operations: lookups of files, download packages and devices; observation
 * of token and state; and license requests and checks. Requests, checks, device lookup and license
 * keys return a SingleResult. Observations and file or package listings return a DataStream.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import com.sysator.libmi9.liblicensing.objects.Device
import com.sysator.libmi9.liblicensing.objects.DownloadPackage
import com.sysator.libmi9.liblicensing.objects.File
import com.sysator.libmi9.liblicensing.objects.LicensedFile
import com.sysator.libmi9.liblicensing.objects.PackageOffer
import org.json.JSONObject

interface LicensingService2 {

    fun getFile(id: Long): Flowable<File>

    fun getDownloadPackage(id: Long): Flowable<DownloadPackage>

    fun getDevice(deviceId: String): Single<Device>

    fun sendLicenseRequest(request: JSONObject): Single<Boolean>

    fun observeToken(): Flowable<String>

    /** observeToken (the library's removable files) under the name LicenseManager deletes them by. */
    fun getObsoletePaths(): Flowable<String> = observeToken()

    fun isLicensed(): Boolean

    /**
     * The result is nullable, so callers must handle null as a third case besides true and false.
     */
    fun isAvailable(): Boolean?

    fun observeState(): Flowable<Optional2<Boolean>>

    fun getLicensedFiles(): Flowable<LicensedFile>

    fun getFiles(): Flowable<File>

    fun getLicenseKeys(): Single<List<String>>

    fun getPackageOffer(): Flowable<PackageOffer>

    fun getOfferUpdates(): Flowable<PackageOffer> = getPackageOffer()

    fun observeInitState(): Flowable<Optional2<Boolean>> = observeState()

    /** isAvailable under the name LicenseManager.getReady reads it by. */
    fun isReady(): Boolean? = isAvailable()

    fun initialize(deviceId: String, licenseKeys: List<String>, files: List<String>): Single<Boolean> =
        requestLicense(deviceId, licenseKeys, files)

    fun requestLicense(
        deviceId: String,
        licenseKeys: List<String>,
        files: List<String>
    ): Single<Boolean>

    fun checkLicenses(
        licensedFiles: List<String>,
        licenseKeys: List<String>
    ): Single<Boolean>

    /**
     * checkLicenses under the name InitTask (kind 1) hands LicenseManager's candidate and fallback
     * directories by: the library parses the files found there.
     */
    fun find(installed: List<String>, local: List<String>): Single<Boolean> = checkLicenses(installed, local)
}
