/*
 * Provider whose initialize hook hands the context to SettingsSerializer.initializeSdk, so SDK
 * setup runs on initialization.
 */
package com.sysator.mi9.receivers;

import android.content.Context;

import ndrive.BaseInitProvider;
import ndrive.SettingsSerializer;

public final class NDriveContentProvider extends BaseInitProvider {
    @Override
    public final void initialize(Context context) {
        SettingsSerializer.initializeSdk(context);
    }
}
