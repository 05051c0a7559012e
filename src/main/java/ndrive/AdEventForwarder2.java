package ndrive;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzavy;
import com.google.android.gms.internal.ads.zzvh;

public final class AdEventForwarder2 extends AdListenerAdapter {

    public final AdHolder adHolder;
    public final AdEventListener listener;

    public AdEventForwarder2(AdHolder adHolder, AdEventListener listener) {
        this.adHolder = adHolder;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked(ObjectWrapper.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed(ObjectWrapper.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(ObjectWrapper.wrap(this.adHolder), i);
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLeftApplication(ObjectWrapper.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(ObjectWrapper.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdOpened() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened(ObjectWrapper.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdMetadataChanged(AdEventData eventData) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdMetadataChanged(ObjectWrapper.wrap(this.adHolder), new zzavy(eventData.getName(), eventData.getValue()));
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdSwipeGestureClicked(ObjectWrapper.wrap(this.adHolder));
        }
    }

    @Override
    public final void onAdFailedToLoadInternal(zzvh zzvh) {
    }

    @Override
    public final void onAdFailedToShow(int i) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdRequestFailed(zzvh zzvh) {
    }

    @Override
    public final void onAppEvent(String str) {
    }

    @Override
    public final void onAppEventPair(String str, String str2) {
    }

    @Override
    public final void onCustomEvent(Bundle bundle) {
    }

    @Override
    public final void onInitialized(zzavy zzavy) {
    }

    @Override
    public final void onRewarded(RewardPayload payload, String str) {
    }

    @Override
    public final void onRewardFailed(int i, String str) {
    }

    @Override
    public final void onRewardedVideoLoaded(VideoAdInfo videoAdInfo) {
    }

    @Override
    public final void onRewardedVideoStarted() {
    }

    @Override
    public final void onSkipped(String str) {
    }

    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoStart() {
    }

}
