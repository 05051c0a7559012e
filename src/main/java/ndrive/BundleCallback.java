/*
 * Binder interface with one call that takes a request Bundle and returns a Bundle.
 */
package ndrive;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {

	public Bundle callWithBundle(Bundle request);
}
