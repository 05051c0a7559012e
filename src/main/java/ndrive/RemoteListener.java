/*
 * Callback that a client of the app's remote (AIDL) service hands in to receive an answer: a text
 * value, a name, a boolean or text result, a plain notification or an update signal. Every call
 * crosses the process boundary and may fail with RemoteException.
 */
package ndrive;

import android.os.RemoteException;

public interface RemoteListener {
    void onValue(String value) throws RemoteException;

    void deliver(String name) throws RemoteException;

    void onResult(boolean result) throws RemoteException;

    void onResult(String result) throws RemoteException;

    void notifyRemote() throws RemoteException;

    void onUpdate() throws RemoteException;
}
