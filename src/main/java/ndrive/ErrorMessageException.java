/*
 * An ApiException that carries only a message string.
 */
package ndrive;

public final class ErrorMessageException extends ApiException {

    public ErrorMessageException (String text) {
        super(text);
    }

}
