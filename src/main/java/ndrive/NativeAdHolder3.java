/*
 * Keeps a static weak map from views to holders, so an entry goes away once its view is collected.
 * Both methods here only log the missing-container warning.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class NativeAdHolder3 {
    public static WeakHashMap<View, NativeAdHolder3> viewHolders = new WeakHashMap<>();

    public NativeAdHolder3() {
    }

    public final void setNativeAd(NativeAdContainer container) {
        IObjectWrapper nativeAd = (IObjectWrapper) container.getNativeAd();
        AdsUtil.logWarning("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }

    public final void onContainerMissing() {
        AdsUtil.logWarning("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
    }
}
