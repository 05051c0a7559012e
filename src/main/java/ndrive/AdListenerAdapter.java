/*
 * Relays native ad load events to a registered adapter listener, storing a loaded ad on its owner
 * first.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvh;

public final class AdListenerAdapter extends NativeAdCallbackStub {
    public final AdapterOwner owner;
    public AdapterRegistration<AdapterInterface, AdapterCallback> listener;

    public AdListenerAdapter(AdapterOwner owner, AdapterRegistration listener, AdLoadContext callbacks) {
        this.owner = owner;
        this.listener = listener;
    }


    @Override
    public final void onAdLoadedWith(LoadedAd item) {
        // The ad is stored before the listener is notified, so the listener can already read
        // owner.loadedAd.
        owner.loadedAd = item;
        listener.listener.onAdLoaded();
    }

    @Override
    public final void onAdFailedMessage(String error) {
        // Every such failure is reported as code 0 with the incoming message.
        listener.listener.onAdFailedWithCode(
                0,
                error

        );
    }

    @Override
    public final void onAdError(zzvh error) {
        listener.listener.onAdFailedWithError(error);
    }
}
