/*
 * Stand-in for the Batch push SDK class com.batch.android.BatchNotificationChannelsManager, not
 * served here; push is off in this app. Only setChannelIdOverride, which BatchPushModule calls; with
 * no notifications shown by Batch it is a no-op.
 */
package com.batch.android;

public final class BatchNotificationChannelsManager {

    BatchNotificationChannelsManager() {
    }

    public void setChannelIdOverride(String channelId) {
    }
}
