/*
 * Told of each file download the download queue runs for fetchAndQueue (DownloadRetryCallback):
 * its start, a failed fetch, its completion, and a download given up after cancellation, each by
 * the file's URL. NONE is told nothing (no listener).
 */
package ndrive;

public interface FileDownloadListener {
    void onDownloadStart(String url);

    void onDownloadFailed(String url);

    void onDownloadComplete(String url);

    void onDownloadGaveUp(String url);

    FileDownloadListener NONE = new FileDownloadListener() {
        @Override
        public void onDownloadStart(String url) {
        }

        @Override
        public void onDownloadFailed(String url) {
        }

        @Override
        public void onDownloadComplete(String url) {
        }

        @Override
        public void onDownloadGaveUp(String url) {
        }
    };
}
