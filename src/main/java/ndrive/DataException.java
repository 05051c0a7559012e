/*
 * An AppException subclass whose two constructors hand the message, and optionally a cause,
 * unchanged to the parent.
 */
package ndrive;

@SuppressWarnings("WeakerAccess")
public class DataException extends AppException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
