/*
 * Receives a broadcast, takes the PendingIntent stored under the "EPI" extra, and asks the
 * expansion downloader library's DownloaderService to start ExtensionFilesDownloaderService if a
 * download is still needed, passing that intent along.
 */
package com.sysator.common.services.extension_files;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class ExtensionFilesAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            PendingIntent pi = intent.getParcelableExtra("EPI");
            DownloaderService.startDownloadServiceIfRequired(context, pi, ExtensionFilesDownloaderService.class);
        } catch (PackageManager.NameNotFoundException e) {
            // A package lookup failure is only logged, so the broadcast still returns normally.
            e.printStackTrace();
        }
    }
}
