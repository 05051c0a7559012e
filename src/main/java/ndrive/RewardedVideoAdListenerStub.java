/*
 * Receives rewarded video ad listener calls over Binder and turns each transaction code into a
 * call on one of the notify methods that subclasses implement. asInterface serves the calling
 * side: it returns the in-process object when the binder lives here, and otherwise wraps the
 * binder in a proxy. The descriptor string given to the parent must match the one queried, and
 * sender and receiver must agree on the codes and argument order read here.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzavy;

public abstract class RewardedVideoAdListenerStub extends BinderStub2 implements MediationRewardListener {
	public static MediationRewardListener asInterface(IBinder iBinder) {
		if (iBinder == null) {
			// A null binder yields null rather than a proxy.
			return null;
		}
		// queryLocalInterface gives the local object only for a binder created in this process
		// under this descriptor; a remote binder gives null and gets the proxy.
		IInterface interfaceC = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
		if (interfaceC instanceof MediationRewardListener) {
			return (MediationRewardListener) interfaceC;
		}
		return new RewardedVideoListenerProxy(iBinder);
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
		// Codes 1 to 11 first read a strong binder and wrap it. Codes 2 and 9 then read an int,
		// code 7 passes the parcel and a creator to k79.a, and code 12 reads no binder.
		switch (i) {
			case 1:
				notifyAdLoaded(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 2:
				notifyAdFailedToLoad(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
				break;
			case 3:
				notifyAdOpened(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 4:
				notifyAdClosed(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 5:
				notifyVideoStarted(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 6:
				notifyAdClicked(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 7:
				notifyRewardedItem(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, zzavy.CREATOR));
				break;
			case 8:
				notifyRewardedOpened(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 9:
				notifyRewardedAmount(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
				break;
			case 10:
				notifyVideoCompleted(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 11:
				notifyAdLeftApplication(IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
				break;
			case 12:
				notifyAppEvent(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
				break;
			default:
				// Unknown codes return false and write nothing to the reply parcel.
				return false;
		}
		// Marks the reply as carrying no exception before reporting the code as handled.
		parcel2.writeNoException();
		return true;
	}

	public RewardedVideoAdListenerStub() {
		super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
	}
}
