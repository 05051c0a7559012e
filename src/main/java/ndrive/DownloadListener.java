/*
 * Client side of the expansion-file downloader: told the service's messenger once connected, each
 * new download state and the download's progress.
 */
package ndrive;

import android.os.Messenger;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public interface DownloadListener {
    void onConnected(Messenger messenger);

    void onStateChanged(int newState);

    void onProgress(DownloadProgressInfo progress);
}
