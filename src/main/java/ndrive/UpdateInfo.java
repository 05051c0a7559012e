/*
 * An update available for an installed store product: how many bytes it downloads.
 */
package ndrive;

public final class UpdateInfo {
    public final long downloadSize;

    public UpdateInfo(long downloadSize) {
        this.downloadSize = downloadSize;
    }
}
