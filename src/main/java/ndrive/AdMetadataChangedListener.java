/*
 * Remote listener that is told when an ad's metadata has changed.
 */
package ndrive;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdMetadataChangedListener extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
