/*
 * Thrown when media data cannot be parsed: a stream whose format is not recognised or a codec
 * configuration that is malformed.
 */
package ndrive;

import java.io.IOException;

public final class MediaParseException extends IOException {
    public MediaParseException(String message) {
        super(message);
    }

    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
