/*
 * Android IInterface callback delivering a NativeAd together with a ResultListener.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IInterface;

public interface RemoteResultCallback extends IInterface {
    void onResult(IObjectWrapper nativeAd, ResultListener listener);
}
