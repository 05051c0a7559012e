/*
 * Binder-style interface whose single call hands back a NativeAd adapter.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IInterface;

public interface RemoteAdapterHolder
  extends IInterface
{
  IObjectWrapper getAdapter();
}
