/*
 * Binder interface that declares nothing beyond what IInterface provides.
 */
package ndrive;

import android.os.IInterface;

public interface ISignalService extends IInterface {
}
