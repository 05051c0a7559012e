/*
 * Exposes the Google Play services Status carried by a result object.
 */
package ndrive;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
