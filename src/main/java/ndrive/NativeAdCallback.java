/*
 * Binder interface whose single call attaches an AdEventListener.
 */
package ndrive;

import android.os.IInterface;

public interface NativeAdCallback extends IInterface
{
    void attachListener(final AdEventListener p0);
}
