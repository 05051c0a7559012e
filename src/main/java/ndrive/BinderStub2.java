/*
 * Service side of a remote binder interface: a BinderStub registered under its interface
 * descriptor. Incoming calls in the user range are checked against the descriptor and handed to
 * the three-argument onTransact that each interface implements; system transactions go to Binder.
 */
package ndrive;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub2 extends BinderStub {

    protected BinderStub2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    /** Handles one call; returns false for a code the interface does not know. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
