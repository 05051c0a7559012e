/*
 * One file of a product download: its url record, where to read it from (a local file or a server
 * url; null when it can't be found) and its relative path (TaskMapper kind 3).
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadUrl;

public final class DownloadEntry {
    public final DownloadUrl url;
    public final String location;
    public final String path;

    public DownloadEntry(DownloadUrl url, String location, String path) {
        this.url = url;
        this.location = location;
        this.path = path;
    }
}
