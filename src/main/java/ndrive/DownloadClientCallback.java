package ndrive;

import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public interface DownloadClientCallback {
    void onDownloadStarted();

    void onServiceConnected(Messenger messenger);

    void onDownloadStateChanged(int i);

    void onDownloadPaused();

    void onDownloadResumed();

    void onDownloadCompleted();

    void onDownloadFailed();

    void onDownloadProgress(DownloadProgressInfo downloadProgressInfo);
}
