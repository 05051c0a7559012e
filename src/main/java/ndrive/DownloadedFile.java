/*
 * A downloaded file as KindedConsumer's kind 1 reads it when moving it out of the download
 * directory: its name there and the path it is moved to. No caller builds that kind.
 */
package ndrive;

public final class DownloadedFile {
    public final String name;
    public final String path;

    public DownloadedFile(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
