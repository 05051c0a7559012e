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
        // The incoming message is not passed on; every such failure is reported as code 0 with a
        // fixed text.
        listener.listener.onAdFailedWithCode(
                0,
                "Adapter returned null."

        );
    }

    @Override
    public final void onAdError(zzvh error) {
        listener.listener.onAdFailedWithError(error);
    }
}
