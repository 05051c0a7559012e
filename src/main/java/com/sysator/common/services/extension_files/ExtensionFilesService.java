package com.sysator.common.services.extension_files;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Messenger;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;
import com.sysator.app.Application;
import com.sysator.oimapas.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import ndrive.BackgroundTask;
import ndrive.DownloadListener;
import ndrive.DownloadServiceClient;
import ndrive.MessengerClient;
import ndrive.ObbUtils;
import ndrive.AppUtils;
import androidx.core.content.ContextCompat;
import ndrive.ServiceStarter;
import ndrive.ZipArchive;

public final class ExtensionFilesService implements ExtensionFilesManager, DownloadListener {
    /**
     * Starts with one default config, so hasExtensionFiles is true unless an entry is removed;
     * index 0 is always the file used for directory URLs and the version code.
     */
    public final ArrayList<DownloadConfig> obbFiles = new ArrayList<>(1);
    public final HashSet<StateListener> listeners = new HashSet<>();
    public final NotificationManager notificationManager;
    public MessengerClient downloaderClient;
    public DownloadServiceClient downloadConnection;

    public boolean active = false;
    /**
     * Last state reported by the downloader, kept so activateNetwork can replay it; it is not
     * overwritten while the user is being asked about mobile data.
     */
    public int lastState = 1;
    /**
     * Cache shared by getEntryUrl and getVirtualDirectories; read and written only inside
     * synchronized (this), and left null after a load failure so the next call tries again.
     */
    public ZipArchive zipFile = null;
    public DownloadState status = DownloadState.NORMAL;
    public boolean retryable = false;

    public int statusTextId = R.string.state_downloading;

    public ExtensionFilesService(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
        obbFiles.add(new DownloadConfig());
    }

    @Override
    public boolean hasWriteStorageAccess() {
        // From API 30 on (SDK_INT above Q, which is 29) the runtime permission is not checked at
        // all; on older versions WRITE_EXTERNAL_STORAGE must be granted.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(Application.instance, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasExtensionFiles() {
        return !obbFiles.isEmpty();
    }

    /**
     * Decision order: no files or already valid files lead to completeDownloader, a missing
     * permission sets ASKING_FOR_PERMISSION, and a persisted validating flag re-runs validation
     * before the file check is reached.
     */
    @Override
    public void startDownload() {
        if (hasExtensionFiles()) {
            if (hasWriteStorageAccess()) {
                if (Application.instance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).getBoolean("validating", false)) {
                    setConsumedActivationState(true);
                    BackgroundTask validateTask = new ValidateFilesTask(this);
                    validateTask.asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }

                if (!hasValidFiles()) {
                    startDownloader();
                    return;
                }
            } else {
                status = DownloadState.ASKING_FOR_PERMISSION;
                notifyListeners();
                return;
            }
        }
        completeDownloader();
    }

    @Override
    public void onConnected(Messenger messenger) {
        downloaderClient = new MessengerClient(messenger);
        downloaderClient.onServiceConnected(downloadConnection.incomingMessenger);
        downloaderClient.onStateChanged(0);
    }

    public void startDownloader() {
        try {
            Context application = Application.instance;
            PackageManager packageManager = application.getPackageManager();
            Intent notificationIntent = packageManager.getLaunchIntentForPackage(application.getPackageName());
            // FLAG_IMMUTABLE is required for PendingIntents from API 31; the intent relaunches the
            // app's own launch activity when the notification is tapped.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            int startResult = DownloaderService.startDownloadServiceIfRequired(application, pendingIntent, ExtensionFilesDownloaderService.class);

            // The connection is created once and reused, so repeated calls do not replace a client
            // that is already bound.
            if (downloadConnection == null) {
                downloadConnection = new DownloadServiceClient(this, ExtensionFilesDownloaderService.class);
            }

            // A start result of 0 is treated as nothing left to download, so status goes straight
            // to DONE without connecting.
            if (startResult == 0) {
                completeDownloader();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ExtensionFilesService", "Cannot find own package! MAYDAY!", e);
            e.printStackTrace();
        }
    }

    @Override
    public void handleSettingsLinkClick(Context context) {
        DownloadServiceClient downloadConnection = this.downloadConnection;
        if (downloadConnection != null) {
            downloadConnection.context = context;
            Intent intent = new Intent(context, downloadConnection.serviceClass);
            intent.putExtra("EMH", downloadConnection.incomingMessenger);
            if (context.bindService(intent, downloadConnection.connection, Context.BIND_DEBUG_UNBIND)) {
                downloadConnection.bound = true;
            }
        }
    }

    @Override
    public void handleSettingsLinkClickStop(Context context) {
        DownloadServiceClient downloadConnection = this.downloadConnection;
        if (downloadConnection != null) {
            if (downloadConnection.bound) {
                context.unbindService(downloadConnection.connection);
                downloadConnection.bound = false;
            }
            downloadConnection.context = null;
        }
    }

    @Override
    public String getEntryVirtualUrl(String name) {
        if (obbFiles.size() == 2) {
            final String url = getEntryUrl(name, obbFiles.get(1));
            if (url != null) {
                return url;
            }
        }

        return getEntryUrl(name, obbFiles.get(0));
    }

    @Override
    public List<String> getVirtualDirectories() {
        List<String> dirs = new ArrayList<>();
        if (obbFiles.size() == 0) {
            return dirs;
        }
        ZipArchive zipFile;
        synchronized (this) {
            // Two files load both versions into one archive; one file passes 0 as the second
            // version.
            if (this.zipFile == null) {
                try {
                    if (obbFiles.size() == 0) {
                        return dirs;
                    } else if (obbFiles.size() == 2) {
                        this.zipFile = AppUtils.findObbFiles(Application.instance.getApplicationContext(), obbFiles.get(0).minVersion, obbFiles.get(1).minVersion);
                    } else {
                        this.zipFile = AppUtils.findObbFiles(Application.instance.getApplicationContext(), obbFiles.get(0).minVersion, 0);
                    }
                } catch (IOException e) {
                    this.zipFile = null;
                }
            }
            zipFile = this.zipFile;
        }
        if (zipFile == null) {
            return dirs;
        }

        // Every URL names the first file's path, with the entry's offset and length in that file,
        // or 0:0 when an entry has no descriptor.
        for (ZipArchive.Entry entry : zipFile.getEntries()) {
            AssetFileDescriptor assetFileDescriptor = entry.getDescriptor();
            final String path = String.format(Locale.ENGLISH, "apk://%s:%s:%s",
                    getFilePath(obbFiles.get(0)),
                    assetFileDescriptor == null ? 0L : assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor == null ? 0L : assetFileDescriptor.getLength());
            dirs.add(path);
        }
        return dirs;
    }

    @Override
    public int getVersionCode() {
        if (obbFiles.isEmpty()) {
            return 0;
        }
        return obbFiles.get(0).minVersion;
    }

    @Override
    public void onStateChanged(int newState) {
        // states 8 and 9 wait for the user to allow a download over mobile data
        boolean downloadRequestedState = newState == 8 || newState == 9;

        if (!downloadRequestedState && status != DownloadState.ASKING_FOR_3G) {
            lastState = newState;
        }

        // States 6 through 18 inclusive count as retryable.
        retryable = newState >= 6 && newState <= 18;

        if (status != DownloadState.DONE) {
            status = DownloadState.NORMAL;
        }

        if (downloadRequestedState && !active) {
            status = DownloadState.ASKING_FOR_3G;
        } else {
            switch (newState) {
                // Completion persists the validating flag before the check starts, so a process
                // killed during validation resumes it in startDownload.
                case 5:
                    setConsumedActivationState(true);
                    BackgroundTask validateTask = new ValidateFilesTask(this);
                    validateTask.asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    break;
                case 15:
                    status = DownloadState.FAILED_UNLICENSED;
                    break;
                case 6:
                case 10:
                    status = DownloadState.ASKING_FOR_WIFI;
                    break;
                case 50:
                    status = DownloadState.ASKING_FOR_RETRY;
                    break;
            }
        }

        statusTextId = ObbUtils.getStatusTextId(newState);

        notifyListeners();
    }

    @Override
    public void activateNetwork() {
        // Marks mobile data as allowed, then replays lastState so any ASKING_FOR_3G status is
        // cleared for listeners before the client resumes.
        this.active = true;
        onStateChanged(lastState);
        MessengerClient downloaderClient = this.downloaderClient;
        if (downloaderClient != null) {
            downloaderClient.onResume();
        }
    }

    @Override
    public void resumeDownload() {
        MessengerClient downloaderClient = this.downloaderClient;
        if (downloaderClient != null) {
            downloaderClient.onStateChanged(1);
            this.downloaderClient.onResume();
        }
    }

    @Override
    public void cancel() {
        // Clears the client's state, aborts it, stops the running service and removes all of this
        // app's notifications, then ends the whole process even when no client exists.
        active = false;

        MessengerClient downloaderClient = this.downloaderClient;
        if (downloaderClient != null) {
            downloaderClient.onStateChanged(0);
            this.downloaderClient.abort();

            Service service = ServiceStarter.runningService;
            if (service != null) {
                service.stopSelf();
            }

            notificationManager.cancelAll();
        }

        System.exit(0);
    }

    @Override
    public void startListeningToState(StateListener listener) {
        // The new listener gets the current state at once, so it does not have to wait for the
        // next change.
        listeners.add(listener);
        listener.onDownloadStateChanged(statusTextId, status);
    }

    @Override
    public boolean shouldListenToState() {
        if (!hasExtensionFiles()) {
            return false;
        }

        if (!hasWriteStorageAccess()) {
            return true;
        }

        if (Application.instance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).getBoolean("validating", false)) {
            return true;
        }

        return !hasValidFiles();
    }

    @Override
    public void stopListeningToState(StateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void requestFileDownload() {
        status = DownloadState.NORMAL;
        notifyListeners();
        startDownloader();
    }

    @Override
    public void retryDownload() {
        // If the files are already valid, the download is marked DONE instead of restarting it.
        if (hasValidFiles()) {
            completeDownloader();
        } else {
            status = DownloadState.NORMAL;
            notifyListeners();
            startDownloader();
        }
    }

    // onProgress under the name ValidateFilesTask reports progress by.
    public void onDownloadProgress(DownloadProgressInfo progress) {
        onProgress(progress);
    }

    @Override
    public void onProgress(DownloadProgressInfo progress) {
        ObbUtils.recordProgress(progress.mOverallProgress, progress.mOverallTotal);
        // A zero total gives 0 instead of dividing by zero; otherwise, for example, 250 of 1000
        // bytes gives 25, computed before the cast to int.
        final int percent = (int) (progress.mOverallTotal == 0 ? 0 : (progress.mOverallProgress * 100 / progress.mOverallTotal));
        for (StateListener listener : listeners) {
            listener.onDownloadProgressChanged(percent);
        }
    }

    public void notifyListeners() {
        for (StateListener listener : listeners) {
            listener.onDownloadStateChanged(statusTextId, status);
        }
    }

    public void completeDownloader() {
        // Pauses the client and drops it, so later resumeDownload and cancel calls skip the client
        // steps.
        MessengerClient downloaderClient = this.downloaderClient;
        if (downloaderClient != null) {
            downloaderClient.onPause();
            this.downloaderClient = null;
        }

        status = DownloadState.DONE;
        notifyListeners();
    }

    // The names ValidateFilesTask reports its outcome by: setConsumedActivationState, completeDownloader
    // and requestFileDownload; allFilesPresent is hasValidFiles.
    public void setValidating(boolean validating) {
        setConsumedActivationState(validating);
    }

    public void finish() {
        completeDownloader();
    }

    public void restartDownload() {
        requestFileDownload();
    }

    public boolean allFilesPresent() {
        return hasValidFiles();
    }

    public void setConsumedActivationState(boolean validating) {
        // apply writes the flag asynchronously; startDownload and shouldListenToState read it back
        // from the same preferences file.
        Application.instance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).edit().putBoolean("validating", validating).apply();
    }

    // true when every extension file exists and is not empty
    public boolean hasValidFiles() {
        // An empty list passes the check and returns true. A file counts as missing if it is
        // absent, a directory or zero bytes long.
        for (DownloadConfig config : obbFiles) {
            File f = new File(getFilePath(config));
            if (!f.exists() || !f.isFile() || f.length() <= 0) {
                return false;
            }
        }
        return true;
    }

    public String getEntryUrl(String name, DownloadConfig config) {
        AssetFileDescriptor assetFileDescriptor = null;
        ZipArchive zipFile;
        synchronized (this) {
            if (this.zipFile == null) {
                try {
                    // Loads the same versions as getVirtualDirectories, since the result is cached
                    // for every later config and caller.
                    this.zipFile = AppUtils.findObbFiles(Application.instance.getApplicationContext(), obbFiles.get(0).minVersion, obbFiles.size() == 2 ? obbFiles.get(1).minVersion : 0);
                } catch (IOException e) {
                    Log.e("c", "getZipFile: ", e);
                    this.zipFile = null;
                }
            }
            zipFile = this.zipFile;
        }
        if (zipFile == null) {
            return null;
        }

        ZipArchive.Entry entry = zipFile.entryMap.get(name);
        if (entry != null) {
            assetFileDescriptor = entry.getDescriptor();
        }
        // A missing entry is logged; for the first file the URL is still returned with offset and
        // length 0, for any other file null is returned so the caller can fall back.
        if (assetFileDescriptor == null) {
            Log.e("ExtensionFiles", "File not found within the extension file: " + name);
            if (config != obbFiles.get(0)) {
                return null;
            }
        }

        return String.format(Locale.ENGLISH, "apk://%s:%s:%s",
                getFilePath(config),
                assetFileDescriptor == null ? 0L : assetFileDescriptor.getStartOffset(),
                assetFileDescriptor == null ? 0L : assetFileDescriptor.getLength());
    }

    public String getFilePath(DownloadConfig config) {
        Context applicationContext = Application.instance.getApplicationContext();
        // enabled selects the "main." prefix, otherwise "patch."; for example, minVersion 12 gives
        // "main.12.<package>.obb" inside ObbUtils' obb directory.
        String fileName = (config.enabled ? "main." : "patch.") + config.minVersion + "." + applicationContext.getPackageName() + ".obb";
        return ObbUtils.getObbPath(Application.instance, fileName);
    }
}
