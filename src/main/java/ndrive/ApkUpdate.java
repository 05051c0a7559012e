/*
 * An APK update of the app that CallableTask kind 0 downloads into storage (the download service
 * reads it): the release's version, download URL, CRC and size, as the update check
 * (LocationSettings, ReleaseCheck kind 0) builds it from the fetched latest release.
 */
package ndrive;

public class ApkUpdate {
    public final String version;
    public final String url;
    public final long crc;
    public final long size;

    public ApkUpdate(String version, String url, long crc, long size) {
        this.version = version;
        this.url = url;
        this.crc = crc;
        this.size = size;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public long getCrc() {
        return crc;
    }

    public long getSize() {
        return size;
    }
}
