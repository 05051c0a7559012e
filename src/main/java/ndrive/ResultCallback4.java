/*
 * Binder interface with a single callback that takes no arguments and returns nothing.
 */
package ndrive;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
    void onResult() throws android.os.RemoteException;
}
