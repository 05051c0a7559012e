/*
 * The interface AidlService's binder (ServiceBinder) offers to other apps, in the form the aidl
 * tool generates: the calls, a Stub that unpacks each transaction (codes FIRST_CALL_TRANSACTION+n
 * in declaration order) and a Proxy that packs them. Answers are not returned: each query hands its
 * answer to the caller's RemoteListener. One call per helper of ServiceBinder (guess: the names and
 * the set, worked out from those helpers; the aidl file is not in the code).
 */
package com.sysator.common.services.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ndrive.RemoteListener;

public interface IAidlService extends IInterface {
    /** Adds a listener told of changes (onUpdate at once, notifyRemote on camera changes). */
    void registerListener(RemoteListener listener) throws RemoteException;

    void unregisterListener(RemoteListener listener) throws RemoteException;

    /** Writes the night (true) or day theme mode (NightModeSetter). */
    void setNightMode(boolean night) throws RemoteException;

    /** The current route's destination, distance and times as JSON (onValue). */
    void getDestination(RemoteListener listener) throws RemoteException;

    /** The speed limit where the car is, in whole km/h as text, null when not known (onValue). */
    void getSpeedLimit(RemoteListener listener) throws RemoteException;

    /** The POIs of the config's category with this id around the car, as a JSON array (onValue). */
    void searchCategory(String categoryId, RemoteListener listener) throws RemoteException;

    /** The home favourite as JSON, "{}" when none (onValue). */
    void getHome(RemoteListener listener) throws RemoteException;

    /** The work favourite as JSON, "{}" when none (onValue). */
    void getWork(RemoteListener listener) throws RemoteException;

    /** The recent places as a JSON array (onValue). */
    void getRecents(RemoteListener listener) throws RemoteException;

    /** Ends navigation and drops the route (ServiceRefresher). */
    void cancelRoute() throws RemoteException;

    abstract class Stub extends Binder implements IAidlService {
        public static final String DESCRIPTOR = "com.sysator.common.services.aidl.IAidlService";
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setNightMode = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDestination = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getSpeedLimit = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_searchCategory = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getHome = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getWork = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getRecents = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_cancelRoute = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAidlService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAidlService) return (IAidlService) local;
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
            if (code < FIRST_CALL_TRANSACTION || code > TRANSACTION_cancelRoute) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_registerListener:
                    registerListener(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_unregisterListener:
                    unregisterListener(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_setNightMode:
                    setNightMode(data.readInt() != 0);
                    break;
                case TRANSACTION_getDestination:
                    getDestination(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_getSpeedLimit:
                    getSpeedLimit(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_searchCategory: {
                    String categoryId = data.readString();
                    searchCategory(categoryId, RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                }
                case TRANSACTION_getHome:
                    getHome(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_getWork:
                    getWork(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_getRecents:
                    getRecents(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                default:
                    cancelRoute();
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IAidlService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Boolean flag, String text, RemoteListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (flag != null) data.writeInt(flag ? 1 : 0);
                    if (code == TRANSACTION_searchCategory) data.writeString(text);
                    if (code != TRANSACTION_setNightMode && code != TRANSACTION_cancelRoute) {
                        data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(RemoteListener listener) throws RemoteException {
                call(TRANSACTION_registerListener, null, null, listener);
            }

            @Override
            public void unregisterListener(RemoteListener listener) throws RemoteException {
                call(TRANSACTION_unregisterListener, null, null, listener);
            }

            @Override
            public void setNightMode(boolean night) throws RemoteException {
                call(TRANSACTION_setNightMode, night, null, null);
            }

            @Override
            public void getDestination(RemoteListener listener) throws RemoteException {
                call(TRANSACTION_getDestination, null, null, listener);
            }

            @Override
            public void getSpeedLimit(RemoteListener listener) throws RemoteException {
                call(TRANSACTION_getSpeedLimit, null, null, listener);
            }

            @Override
            public void searchCategory(String categoryId, RemoteListener listener) throws RemoteException {
                call(TRANSACTION_searchCategory, null, categoryId, listener);
            }

            @Override
            public void getHome(RemoteListener listener) throws RemoteException {
                call(TRANSACTION_getHome, null, null, listener);
            }

            @Override
            public void getWork(RemoteListener listener) throws RemoteException {
                call(TRANSACTION_getWork, null, null, listener);
            }

            @Override
            public void getRecents(RemoteListener listener) throws RemoteException {
                call(TRANSACTION_getRecents, null, null, listener);
            }

            @Override
            public void cancelRoute() throws RemoteException {
                call(TRANSACTION_cancelRoute, null, null, null);
            }
        }
    }
}
