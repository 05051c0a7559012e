/*
 * A FirebaseException subclass whose two constructors hand the message, and optionally a cause,
 * unchanged to the parent.
 */
package ndrive;

import com.google.firebase.FirebaseException;

@SuppressWarnings("WeakerAccess")
public class DataException extends FirebaseException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
