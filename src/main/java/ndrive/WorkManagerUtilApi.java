/*
 * Remote work-manager utility of the ads library (IWorkManagerUtil): initialize hands over the ad
 * object; schedule hands over the ad and two strings and tells whether the work was scheduled.
 */
package ndrive;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface WorkManagerUtilApi extends IInterface {
    void initialize(IObjectWrapper ad) throws RemoteException;

    boolean schedule(IObjectWrapper ad, String str, String str2) throws RemoteException;
}
