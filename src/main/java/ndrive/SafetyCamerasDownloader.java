/*
 * The safety cameras downloader the component shares (safetyCamerasDownloaderProvider): built by
 * SafetyCamerasDownloaderFactory from the HTTP client and the app settings, and handed to the safety
 * alerts service and, as its traffic configuration (guess: the slot it shares with
 * TrafficEventRepository's), to the traffic event repository. No caller reads a member of it yet,
 * so it holds only what it is built from.
 */
package ndrive;

public final class SafetyCamerasDownloader implements TrafficConfigSource {
    public final HttpClientHolder httpClient;
    public final Preferences settings;

    public SafetyCamerasDownloader(HttpClientHolder httpClient, Preferences settings) {
        this.httpClient = httpClient;
        this.settings = settings;
    }
}
