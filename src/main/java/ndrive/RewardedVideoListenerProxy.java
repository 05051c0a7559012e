/*
 * Sends rewarded-video ad listener events across a Binder connection. Each method gets a Parcel
 * from obtainParcel, writes its arguments in a fixed order and sends it with sendTransaction under
 * its own transaction code. The receiving side reads by that code and order, so changing either
 * breaks the exchange.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzavy;

public final class RewardedVideoListenerProxy extends BinderProxyBase implements RewardedVideoListener {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        // The receiving stub checks this interface descriptor, so it has to match the listener
        // interface on the other end of the binder.
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void notifyAdClicked(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        // The wrapper always goes first as an interface binder; the methods that carry more data
        // write it after the wrapper.
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(6, parcel);
    }

    @Override
    public final void notifyAdClosed(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(4, parcel);
    }

    @Override
    public final void notifyAdFailedToLoad(IObjectWrapper wrapper, int i) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        // The error code follows the wrapper as a plain int.
        parcel.writeInt(i);
        transact(2, parcel);
    }

    @Override
    public final void notifyAdLeftApplication(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(11, parcel);
    }

    @Override
    public final void notifyAdLoaded(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(1, parcel);
    }

    @Override
    public final void notifyAdOpened(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(3, parcel);
    }

    @Override
    public final void notifyAppEvent(Bundle bundle) {
        Parcel parcel = obtainData();
        // This is the only event without a wrapper; it carries just the bundle.
        ParcelUtils.writeParcelable(parcel, bundle);
        transact(12, parcel);
    }

    @Override
    public final void notifyRewardedAmount(IObjectWrapper wrapper, int i) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        // The reward amount is written after the wrapper.
        parcel.writeInt(i);
        transact(9, parcel);
    }

    @Override
    public final void notifyRewardedItem(IObjectWrapper wrapper, zzavy zzavy) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        // The reward item is written as a parcelable after the wrapper.
        ParcelUtils.writeParcelable(parcel, zzavy);
        transact(7, parcel);
    }

    @Override
    public final void notifyRewardedOpened(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(8, parcel);
    }

    @Override
    public final void notifyVideoCompleted(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(10, parcel);
    }

    @Override
    public final void notifyVideoStarted(IObjectWrapper wrapper) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, wrapper);
        transact(5, parcel);
    }
}
