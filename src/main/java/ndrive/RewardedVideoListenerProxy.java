/*
 * Sends rewarded-video ad listener events across a Binder connection. Each method gets a Parcel
 * from obtainParcel, writes its arguments in a fixed order and sends it with sendTransaction under
 * its own transaction code. The receiving side reads by that code and order, so changing either
 * breaks the exchange.
 */
package ndrive;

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
    public final void notifyAdClicked(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        // The wrapper always goes first as an interface binder; the methods that carry more data
        // write it after the wrapper.
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(6, parcel);
    }

    @Override
    public final void notifyAdClosed(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(4, parcel);
    }

    @Override
    public final void notifyAdFailedToLoad(WrappedObject wrapper, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        // The error code follows the wrapper as a plain int.
        parcel.writeInt(i);
        sendTransaction(2, parcel);
    }

    @Override
    public final void notifyAdLeftApplication(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(11, parcel);
    }

    @Override
    public final void notifyAdLoaded(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(1, parcel);
    }

    @Override
    public final void notifyAdOpened(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(3, parcel);
    }

    @Override
    public final void notifyAppEvent(Bundle bundle) {
        Parcel parcel = obtainParcel();
        // This is the only event without a wrapper; it carries just the bundle.
        ParcelUtils.writeParcelable(parcel, bundle);
        sendTransaction(12, parcel);
    }

    @Override
    public final void notifyRewardedAmount(WrappedObject wrapper, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        // The reward amount is written after the wrapper.
        parcel.writeInt(i);
        sendTransaction(9, parcel);
    }

    @Override
    public final void notifyRewardedItem(WrappedObject wrapper, zzavy zzavy) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        // The reward item is written as a parcelable after the wrapper.
        ParcelUtils.writeParcelable(parcel, zzavy);
        sendTransaction(7, parcel);
    }

    @Override
    public final void notifyRewardedOpened(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(8, parcel);
    }

    @Override
    public final void notifyVideoCompleted(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(10, parcel);
    }

    @Override
    public final void notifyVideoStarted(WrappedObject wrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        sendTransaction(5, parcel);
    }
}
