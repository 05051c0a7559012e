/*
 * Binder-style interface whose single call hands back a NativeAd adapter.
 */
package ndrive;

import android.os.IInterface;

public interface RemoteAdapterHolder
  extends IInterface
{
  NativeAd getAdapter();
}
