/*
 * Unchecked exception that carries only a message, with no cause.
 */
package ndrive;

public final class ServiceRuntimeException extends RuntimeException {
    public ServiceRuntimeException(String message) {
        super(message);
    }
}
