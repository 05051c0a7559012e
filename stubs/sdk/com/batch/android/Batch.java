/*
 * Stand-in for the Batch push SDK entry point com.batch.android.Batch, not served here; push is off
 * in this app. Only the members BatchPushModule calls: setting the config, the activity lifecycle
 * hooks and the Push settings. None of them reaches a server; each is a no-op.
 */
package com.batch.android;

import android.app.Activity;
import android.content.Intent;

public final class Batch {

    private Batch() {
    }

    public static void setConfig(Config config) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static final class Push {

        private static final BatchNotificationChannelsManager channelsManager = new BatchNotificationChannelsManager();

        private Push() {
        }

        public static BatchNotificationChannelsManager getChannelsManager() {
            return channelsManager;
        }

        public static void setSmallIconResourceId(int resourceId) {
        }

        public static void setNotificationsColor(int argbColor) {
        }

        public static void setNotificationInterceptor(BatchNotificationInterceptor interceptor) {
        }
    }

    /** Batch's user API: only the members BatchPushModule calls; none reaches a server. */
    public static final class User {

        private User() {
        }

        public static void trackLocation(android.location.Location location) {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }
}
