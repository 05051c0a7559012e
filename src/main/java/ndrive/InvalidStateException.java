/*
 * Unchecked exception that carries only a message, raised for invalid state.
 */
package ndrive;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException(String str) {
        super(str);
    }
}
