/*
 * Loads the app install ID and install time from the Batch core store, creating and persisting
 * each on first run so later instances return the same values.
 */
package com.batch.android;

import android.content.Context;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import ndrive.CommonHelpers;

final class p {
    private String a;
    private Date b;

    public p(Context context) {
        // Fails fast with NullPointerException before any store access.
        Objects.requireNonNull(context, "Null context");
        a = c(context.getApplicationContext());
        b = b(context.getApplicationContext());
    }

    private String c(Context context) {
        String installId = CommonHelpers.getBatchCore(context).get("app.install.id");
        if (installId == null) {
            // It is not there so generate it and persist.
            installId = a(context);
            CommonHelpers.getBatchCore(context).set("app.install.id", installId, true);
        }
        return installId;
    }

    public Date a() {
        return b;
    }

    public String b() {
        return a;
    }

    private String a(Context context) {
        // Ignores its context; each call yields a fresh random version-4 UUID.
        return UUID.randomUUID().toString();
    }

    private Date b(Context context) {
        String timeStampRaw = CommonHelpers.getBatchCore(context).get("app.install.timestamp");
        if (timeStampRaw == null) {
            Date d = new Date();
            CommonHelpers.getBatchCore(context).set("app.install.timestamp", String.valueOf(d.getTime()), true);
            return d;
        }
        // Stored as epoch milliseconds by the branch above; a non-numeric value makes Long.valueOf
        // throw NumberFormatException.
        return new Date(Long.valueOf(timeStampRaw).longValue());
    }
}
