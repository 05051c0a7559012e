/*
 * Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.overlay.zzb (the
 * launcher intent info of an ad overlay), not served here; ads are off in this app. Only the
 * fields SharedHelpers and AppUtils read: the URL, MIME type, package, component and flags as
 * text, a ready-made intent, whether to open in a custom tab, and the launch listener. Nothing
 * ever fills them here.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public final class zzb {
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public Intent h;
    public boolean j;
    /** Told how the launch went (AppUtils.launchIntent). */
    public ndrive.AdLaunchListener i;
}
