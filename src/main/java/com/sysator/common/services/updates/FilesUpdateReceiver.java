/*
 * Broadcast receiver whose constructor builds a disabled tag logger for itself and keeps it in
 * lifecycleProvider; updateRepository is a public field for outside injection, and no shown code
 * assigns it.
 */
package com.sysator.common.services.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ndrive.Logger2;
import ndrive.AppLog;
import ndrive.UpdateRepository;

public class FilesUpdateReceiver extends BroadcastReceiver {

    public UpdateRepository updateRepository;

    public final Logger2 lifecycleProvider;

    public FilesUpdateReceiver() {
        AppLog.Builder builder = AppLog.tagFor(this);
        builder.enabled = false;
        lifecycleProvider = builder.build();
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
    }
}
