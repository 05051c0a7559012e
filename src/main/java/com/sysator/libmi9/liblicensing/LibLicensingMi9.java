/*
 * Wraps a native licensing engine behind the LicensingService interface. initialize creates the
 * native instance once and stores its address in handle. Every other public method checks that
 * handle exists and then passes handle.pointer to a private native method of matching purpose. All
 * public methods except checkLicensingPointer are synchronized on this object, so calls into the
 * native instance never overlap.
 */
package com.sysator.libmi9.liblicensing;

import com.sysator.libmi9.liblicensing.objects.Device;
import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;

import java.util.List;

import ndrive.AppLog;
import ndrive.LicensingService;
import ndrive.Logger2;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class LibLicensingMi9 implements LicensingService {

    /**
     * Wraps the native address so that handle being null can mark the not-yet-initialized state.
     */
    public final class LicensingHandle {
        public final long pointer;

        public LicensingHandle(final long pointer) {
            this.pointer = pointer;
        }
    }

    /**
     * Built with enabled set to false, so this logger starts switched off.
     */
    public final Logger2 licensingConfig;
    public LicensingHandle handle;

    public LibLicensingMi9() {
        final AppLog.Builder builder = AppLog.tagFor(this);
        builder.enabled = false;
        licensingConfig = builder.build();
        handle = null;
    }

    /**
     * Calling this again after success returns true at once and does not create a second native
     * instance; a failed attempt leaves handle null, so a later call tries again.
     */
    @Override
    public final synchronized boolean initialize() {
        // check before
        if(handle != null){
            return true;
        }
        // A boxed Long is used because native code returns null to signal failure.
        final Long licensingPointer = initLicensing();
        if (licensingPointer == null) {
            return false;
        }
        handle = new LicensingHandle(licensingPointer);
        return true;
    }

    private native Long initLicensing();

    /**
     * Returns the list files to be downloaded
     * @param context context
     * @return list of files to download
     */
    @Override
    public final synchronized List<DownloadPackage> getFilesToDownload(final long context){
        checkLicensingPointer();
        return filesToDownload(handle.pointer, context);
    }
    private native List<DownloadPackage> filesToDownload(final long licensingPointer, final long context);

    @Override
    public final synchronized List<File> getAllAvailableFiles() {
        checkLicensingPointer();
        return allAvailableFiles(handle.pointer);
    }
    private native List<File> allAvailableFiles(final long licensingPointer);

    @Override
    public final synchronized List<File> getAvailableFiles(final long context){
        checkLicensingPointer();
        return availableFiles(handle.pointer, context);
    }
    /**
     * Returns the list of available files
     * @param context context
     * @return list of available files
     */
    private native List<File> availableFiles(final long licensingPointer, final long context);

    @Override
    public final synchronized List<LicensedFile> getLicensedFiles() {
        checkLicensingPointer();
        return licensedFiles(handle.pointer);
    }
    private native List<LicensedFile> licensedFiles(final long licensingPointer);



    @Override
    public final synchronized List<String> getUrls() {
        checkLicensingPointer();
        // Unlike the other getters, a null result from native code becomes a RuntimeException
        // here.
        final List<String> result = urls(handle.pointer);
        if (result == null) {
            throw new RuntimeException("getUrlsForBinfo null");
        }
        return result;
    }
    private native List<String> urls(long licensingPointer);

    @Override
    public final synchronized Device getDeviceInformation(final String purpose){
        checkLicensingPointer();
        return deviceInformation(handle.pointer, purpose);
    }
    private native Device deviceInformation(final long licensingPointer, final String purpose);


    @Override
    public final synchronized List<PackageOffer> getPackageOffers() {
        checkLicensingPointer();
        return packageOffers(handle.pointer);
    }
    private native List<PackageOffer> packageOffers(final long licensingPointer);


    /**
     * Any method that calls this throws a RuntimeException until initialize has returned true.
     */
    public final void checkLicensingPointer() {
        if (handle == null) {
            throw new RuntimeException("licensingPointer null");
        }
    }

    @Override
    public final synchronized List<String> getRemovableFiles() {
        checkLicensingPointer();
        return removableFiles(handle.pointer);
    }
    private native List<String> removableFiles(final long licensingPointer);


    @Override
    public final synchronized boolean parseInfo(final JSONObject json) {
        checkLicensingPointer();
        // The JSON is serialized to a string before crossing to native code.
        return parseInfo(handle.pointer, json.toString());
    }
    private native boolean parseInfo(final long licensingPointer, final String json);

    @Override
    public final synchronized boolean parseFiles(final List<String> installed, final List<String> local) {
        checkLicensingPointer();
        return parseFiles(handle.pointer, installed, local);
    }
    private native boolean parseFiles(final long licensingPointer, final List<String> installFiles, final List<String> localFiles);

    @Override
    public final synchronized boolean parseLicenseAndFiles(final String licensingString,
                                                                 final List<String> installed,
                                                                 final List<String> localFiles) {
        // The non-short-circuit & always runs both parseLicense and parseFiles, even when the
        // first returns false, and the result is true only if both succeed.
        return parseLicense(handle.pointer, licensingString) & parseFiles(handle.pointer, installed, localFiles);
    }
    private native boolean parseLicense(final long licensingPointer, final String licensingString);

    @Override
    public final synchronized boolean removeAds() {
        checkLicensingPointer();
        return removeAds(handle.pointer);
    }
    private native boolean removeAds(long licensingPointer);


}
