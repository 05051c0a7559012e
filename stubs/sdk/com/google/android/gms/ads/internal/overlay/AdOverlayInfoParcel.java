/*
 * Stand-in for the Google Mobile Ads SDK class
 * com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel, not served here; ads are off in
 * this app. Only the fields SharedHelpers.openAdOverlay reads: the launcher info, click and leave
 * listeners, overlay listener, web view, overlay type and version info. It writes nothing to a
 * parcel.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import ndrive.AdClickListener;
import ndrive.AdLeaveListener;

public final class AdOverlayInfoParcel implements Parcelable {

    /** The ad web view; a() gives its context. */
    public interface WebView {
        Context a();
    }

    /** Version info of the SDK; d says whether the client jar is used. */
    public static final class VersionInfo {
        public boolean d;
    }

    public zzb a_4;
    public AdClickListener b;
    public Object c;
    public WebView d;
    public AdLeaveListener i;
    public int k;
    public VersionInfo m;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
