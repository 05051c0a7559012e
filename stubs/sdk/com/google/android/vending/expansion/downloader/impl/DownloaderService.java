/*
 * Stand-in for the APK expansion downloader library's DownloaderService (not served by any
 * registry): the service an app extends to fetch its expansion files, naming its licensing key,
 * salt and alarm receiver. This stand-in fetches nothing: startDownloadServiceIfRequired reports
 * that no download is required without starting the service, a started service stops at once, and a
 * bound one hands out a messenger that takes the client's requests and answers none.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

public abstract class DownloaderService extends Service {

    public static final int NO_DOWNLOAD_REQUIRED = 0;

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    /** Reports NO_DOWNLOAD_REQUIRED: the stand-in has nothing to download with. */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient,
            Class<?> serviceClass) throws PackageManager.NameNotFoundException {
        return NO_DOWNLOAD_REQUIRED;
    }

    private final Messenger requests = new Messenger(new Handler(Looper.getMainLooper()));

    @Override
    public IBinder onBind(Intent intent) {
        return requests.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
