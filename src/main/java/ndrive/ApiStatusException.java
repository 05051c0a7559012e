/*
 * Status exception that wraps a Play services Status and passes it straight to its superclass.
 */
package ndrive;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends ApiException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
