package ndrive;

import android.os.Bundle;

public final class ForwardingAdListener implements AdLifecycleListener2, AdLeaveListener, AdBundleListener, KeyValueListener, AdClickListener {
    public AdBundleListener bundleListener;
    public AdLifecycleListener2 lifecycleListener;
    public AdLeaveListener leaveListener;
    public KeyValueListener stringListener;
    public AdClickListener clickListener;

    @Override
    public final synchronized void onAdClicked() {
        if (this.clickListener != null) {
            this.clickListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(AdError adError) {
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onAdFailedToLoad(adError);
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        if (this.leaveListener != null) {
            this.leaveListener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onBundleEvent(String str, Bundle bundle) {
        if (this.bundleListener != null) {
            this.bundleListener.onBundleEvent(str, bundle);
        }
    }

    @Override
    public final synchronized void onPause() {
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        if (this.lifecycleListener != null) {
            this.lifecycleListener.onResume();
        }
    }

    @Override
    public final synchronized void onEntry(String str, String str2) {
        if (this.stringListener != null) {
            this.stringListener.onEntry(str, str2);
        }
    }
}
