/*
 * Serializable pairing of an error code with a message, where version is always 4.
 */
package ndrive;

import java.io.Serializable;

public final class ApiError implements Serializable {
    public final int code;
    public final String message;
    public final int version;

    public ApiError(int code, String message) {
        this.code = code;
        this.version = 4;
        this.message = message;
    }
}
