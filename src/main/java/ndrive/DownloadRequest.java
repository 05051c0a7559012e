/*
 * One file to download: the store's download URL (address, crc and size), the full path the file
 * is saved to and the file name alone. The download queue joins fileName to its own output folder;
 * a single download writes to destination.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadUrl;

public final class DownloadRequest {
    public final DownloadUrl downloadUrl;
    public final String destination;
    public final String fileName;

    public DownloadRequest(DownloadUrl downloadUrl, String destination, String fileName) {
        this.downloadUrl = downloadUrl;
        this.destination = destination;
        this.fileName = fileName;
    }
}
