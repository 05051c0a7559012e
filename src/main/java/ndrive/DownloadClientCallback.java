package ndrive;

import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public interface DownloadClientCallback {
    void onStart();

    void onServiceConnected(Messenger messenger);

    void onStateChanged(int i);

    void onPause();

    void onResume();

    void onComplete();

    void onFail();

    void onProgress(DownloadProgressInfo downloadProgressInfo);
}
