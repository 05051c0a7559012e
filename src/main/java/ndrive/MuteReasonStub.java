/*
 * Binder-side implementation of the mute-this-ad-reason interface that holds two fixed reason
 * strings. Local callers read the strings through the getters and remote callers through
 * onTransact, while asInterface returns either a local object or a proxy for a given binder.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteReasonStub extends BinderStub2 implements MuteThisAdReason {
    public final String firstReason;
    public final String secondReason;

    public MuteReasonStub(final String firstReason, final String secondReason) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.firstReason = firstReason;
        this.secondReason = secondReason;
    }

    public static MuteThisAdReason asInterface(final IBinder binder) {
        // A null binder gives null, an object in the same process is returned as is, and only a
        // remote binder gets a MuteThisAdReasonProxy.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof MuteThisAdReason) {
            return (MuteThisAdReason)queryLocalInterface;
        }
        return new MuteThisAdReasonProxy(binder);
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        // Transaction 1 returns the first reason and transaction 2 the second, each written after
        // a no-exception marker; the request parcel is never read, and any other code returns
        // false as unhandled.
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 2: {
                final String secondReason = this.secondReason;
                parcel2.writeNoException();
                parcel2.writeString(secondReason);
                break;
            }
            case 1: {
                final String firstReason = this.firstReason;
                parcel2.writeNoException();
                parcel2.writeString(firstReason);
                break;
            }
        }
        return b;
    }

    @Override
    public final String getSecondReason() {
        return this.secondReason;
    }

    @Override
    public final String getFirstReason() {
        return this.firstReason;
    }
}
