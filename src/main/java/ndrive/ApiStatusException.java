/*
 * Status exception that wraps a Play services Status and passes it straight to its superclass.
 */
package ndrive;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
