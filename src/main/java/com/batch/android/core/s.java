/*
 * Batch's internal logger; c writes an error with its cause under the given tag.
 */
package com.batch.android.core;

import android.util.Log;

public final class s {
    public static void c(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
