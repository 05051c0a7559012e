/*
 * Unchecked exception for a missing context, built either with a fixed message or around a cause.
 */
package ndrive;

public final class MissingContextException extends RuntimeException {

    public MissingContextException() {
        super("Context cannot be null");
    }

    public MissingContextException(Throwable throwable) {
        super(throwable);
    }
}
