/*
 * A binder-based callback with one completion method and one status method.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzaa;

public interface LocationCallback extends IInterface {
    void onComplete();

    void onStatus(zzaa status);
}
