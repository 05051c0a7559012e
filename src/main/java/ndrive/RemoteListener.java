/*
 * Callback that a client of the app's remote (AIDL) service hands in to receive an answer: a text
 * value, a name, a boolean or text result, a plain notification or an update signal. Every call
 * crosses the process boundary and may fail with RemoteException. Stub and Proxy are in the form
 * the aidl tool generates (codes FIRST_CALL_TRANSACTION+n in declaration order); the client
 * extends Stub, the service calls it through Stub.asInterface.
 */
package ndrive;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteListener extends IInterface {
    void onValue(String value) throws RemoteException;

    void deliver(String name) throws RemoteException;

    void onResult(boolean result) throws RemoteException;

    void onResult(String result) throws RemoteException;

    void notifyRemote() throws RemoteException;

    void onUpdate() throws RemoteException;

    abstract class Stub extends Binder implements RemoteListener {
        public static final String DESCRIPTOR = "ndrive.RemoteListener";
        static final int TRANSACTION_onValue = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_deliver = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onResultBoolean = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onResultString = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_notifyRemote = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onUpdate = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteListener asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteListener) return (RemoteListener) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < FIRST_CALL_TRANSACTION || code > TRANSACTION_onUpdate) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onValue:
                    onValue(data.readString());
                    break;
                case TRANSACTION_deliver:
                    deliver(data.readString());
                    break;
                case TRANSACTION_onResultBoolean:
                    onResult(data.readInt() != 0);
                    break;
                case TRANSACTION_onResultString:
                    onResult(data.readString());
                    break;
                case TRANSACTION_notifyRemote:
                    notifyRemote();
                    break;
                default:
                    onUpdate();
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements RemoteListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Object value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code == TRANSACTION_onResultBoolean) data.writeInt((Boolean) value ? 1 : 0);
                    else if (code < TRANSACTION_notifyRemote) data.writeString((String) value);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onValue(String value) throws RemoteException {
                call(TRANSACTION_onValue, value);
            }

            @Override
            public void deliver(String name) throws RemoteException {
                call(TRANSACTION_deliver, name);
            }

            @Override
            public void onResult(boolean result) throws RemoteException {
                call(TRANSACTION_onResultBoolean, result);
            }

            @Override
            public void onResult(String result) throws RemoteException {
                call(TRANSACTION_onResultString, result);
            }

            @Override
            public void notifyRemote() throws RemoteException {
                call(TRANSACTION_notifyRemote, null);
            }

            @Override
            public void onUpdate() throws RemoteException {
                call(TRANSACTION_onUpdate, null);
            }
        }
    }
}
