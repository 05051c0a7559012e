/*
 * Android IInterface callback delivering a NativeAd together with a ResultListener.
 */
package ndrive;

import android.os.IInterface;

public interface RemoteResultCallback extends IInterface {
    void onResult(NativeAd nativeAd, ResultListener listener);
}
