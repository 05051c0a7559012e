/*
 * Marker interface over IInterface that declares no methods of its own.
 */
package ndrive;

import android.os.IInterface;

public interface BinderCallbackInterface extends IInterface {
}
