/*
 * Lists the licensing operations. They cover registering a device with two string lists, checking
 * registration and whether data is up to date, and listing owned and available product ids. They
 * also list files, licensed files, download packages and package offers, send a JSON license
 * request and fetch a Device for a shop form. Booleans report whether updates, registration and
 * requests succeeded.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.Device;
import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.File;
import com.sysator.libmi9.liblicensing.objects.LicensedFile;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;

import java.util.List;

import org.json.JSONObject;

public interface LicensingService
{
    public abstract boolean updateProducts(List<String> list, List<String> list1);

    public abstract List<DownloadPackage> getDownloadPackages(long l);

    public abstract List<File> getFiles(long l);

    public abstract List<PackageOffer> getPackageOffers();

    public abstract List<File> getFiles();

    public abstract List<LicensedFile> getLicensedFiles();

    public abstract List<String> getOwnedProductIds();

    public abstract boolean isRegistered();

    public abstract boolean isUpToDate();

    public abstract List<String> getAvailableProductIds();

    public abstract boolean sendLicenseRequest(JSONObject jsonobject);

    public abstract Device showShopForm(String s);

    public abstract boolean registerDevice(String s, List<String> list, List<String> list1);
}
