/*
 * Binder interface that receives an integer result and a separate completion notification.
 */
package ndrive;

import android.os.IInterface;

public interface CallbackListener2 extends IInterface {
    void onResult(int result);

    void onDone();
}
