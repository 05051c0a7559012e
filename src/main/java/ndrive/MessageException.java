/*
 * Runtime exception that only passes its message to AppRuntimeException.
 */
package ndrive;

public final class MessageException extends AppRuntimeException {
    public MessageException(String str) {
        super(str);
    }
}
