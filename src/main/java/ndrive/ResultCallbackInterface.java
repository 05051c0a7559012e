/*
 * Binder interface that receives a single ResultData through onResult.
 */
package ndrive;

import android.os.IInterface;

public interface ResultCallbackInterface extends IInterface {
  void onResult(ResultData result);
}
