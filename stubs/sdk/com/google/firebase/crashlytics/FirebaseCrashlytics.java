/*
 * Stand-in for Firebase Crashlytics (not served by any registry here): a plain stand-in that
 * drops crash reports: log messages go nowhere.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Dropped: crash reports are not collected. */
    public void log(String message) {
    }
}
