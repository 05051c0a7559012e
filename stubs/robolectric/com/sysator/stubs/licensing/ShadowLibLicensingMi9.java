/*
 * Stands in for the native licensing library (liblicensing, reached through the native methods of
 * com.sysator.libmi9.liblicensing.LibLicensingMi9) under Robolectric. It always refuses: the
 * library starts, but it holds no licence and accepts none - parseLicense answers false, there are
 * no licensed, available, downloadable or removable files, no offers and no catalogue urls, ads are
 * not removed, and the device record carries no ids and an expiry of 0 (expired). Catalogue info
 * and file lists are read without error. Registered in src/test/resources/robolectric.properties.
 */
package com.sysator.stubs.licensing;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;
import com.sysator.libmi9.liblicensing.objects.Device;
import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = LibLicensingMi9.class, isInAndroidSdk = false)
public class ShadowLibLicensingMi9 {

    @Implementation
    protected Long initLicensing() {
        return 1L;
    }

    @Implementation
    protected List<DownloadPackage> filesToDownload(final long licensingPointer, final long context) {
        return new ArrayList<>();
    }

    @Implementation
    protected List<File> allAvailableFiles(final long licensingPointer) {
        return new ArrayList<>();
    }

    @Implementation
    protected List<File> availableFiles(final long licensingPointer, final long context) {
        return new ArrayList<>();
    }

    @Implementation
    protected List<LicensedFile> licensedFiles(final long licensingPointer) {
        return new ArrayList<>();
    }

    @Implementation
    protected List<String> urls(final long licensingPointer) {
        return new ArrayList<>();
    }

    @Implementation
    protected Device deviceInformation(final long licensingPointer, final String purpose) {
        return new Device("", "", 0L);
    }

    @Implementation
    protected List<PackageOffer> packageOffers(final long licensingPointer) {
        return new ArrayList<>();
    }

    @Implementation
    protected List<String> removableFiles(final long licensingPointer) {
        return new ArrayList<>();
    }

    @Implementation
    protected boolean parseInfo(final long licensingPointer, final String json) {
        return true;
    }

    @Implementation
    protected boolean parseFiles(final long licensingPointer, final List<String> installFiles, final List<String> localFiles) {
        return true;
    }

    @Implementation
    protected boolean parseLicense(final long licensingPointer, final String licensingString) {
        return false;
    }

    @Implementation
    protected boolean removeAds(final long licensingPointer) {
        return false;
    }
}
