/*
 * IPC callback interface receiving ad events: close, load failure with code, impression, load,
 * open and app events.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzvh;

public interface AdEventListener2 extends IInterface {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdImpression();

    void onAdLoaded(zzvh info);

    void onAdOpened();

    void onAppEvent(AppEventData event);
}
