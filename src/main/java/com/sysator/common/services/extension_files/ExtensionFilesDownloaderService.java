/*
 * Configures the expansion downloader library's service for this app: it reads the licensing key
 * from string resources, gives the salt and names ExtensionFilesAlarmReceiver as the alarm
 * receiver, and that receiver starts this same service class again.
 */
package com.sysator.common.services.extension_files;

import com.sysator.app.Application;
import com.sysator.oimapas.R;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import ndrive.ServiceStarter;

public class ExtensionFilesDownloaderService extends DownloaderService {
    public static final byte[] SALT = new byte[]{0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    // Licensing public key, read from the app resources
    @Override
    public String getPublicKey() {
        return Application.instance.getResources().getString(R.string.moca_android_developer_public_key);
    }

    @Override
    public final String getAlarmReceiverClassName() {
        // Must name the receiver that restarts this service; the two classes refer to each other.
        return ExtensionFilesAlarmReceiver.class.getName();
    }

    // Salt for the downloader's licensing policy
    @Override
    public byte[] getSALT() {
        return SALT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceStarter.runningService = this;
    }

    @Override
    public void onDestroy() {
        ServiceStarter.runningService = null;
        super.onDestroy();
    }
}
