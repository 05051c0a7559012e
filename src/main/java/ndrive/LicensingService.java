/*
 * The licensing library's operations under the names its implementation LibLicensingMi9 gives
 * them: initialize the native engine, parse a license with the installed and local file lists,
 * parse info JSON, and list files (all, per context, licensed, removable), download packages,
 * package offers and URLs, and fetch a Device record. Booleans report whether the call succeeded.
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
    public abstract boolean parseFiles(List<String> list, List<String> list1);

    public abstract List<DownloadPackage> getFilesToDownload(long l);

    public abstract List<File> getAvailableFiles(long l);

    public abstract List<PackageOffer> getPackageOffers();

    public abstract List<File> getAllAvailableFiles();

    public abstract List<LicensedFile> getLicensedFiles();

    public abstract List<String> getUrls();

    public abstract boolean initialize();

    public abstract boolean removeAds();

    public abstract List<String> getRemovableFiles();

    public abstract boolean parseInfo(JSONObject jsonobject);

    public abstract Device getDeviceInformation(String s);

    public abstract boolean parseLicenseAndFiles(String s, List<String> list, List<String> list1);

    /**
     * The current licence as the library holds it: its licensed files (empty while the library
     * holds no licence).
     */
    default List<LicensedFile> current() {
        return getLicensedFiles();
    }

    /**
     * The library's file list for the given id, as TimestampMapper loads it (guess: the file list
     * getAvailableFiles gives; the code does not say which long-keyed list).
     */
    default List<File> load(long id) {
        return getAvailableFiles(id);
    }
}
