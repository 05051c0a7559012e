/*
 * A Validator subtype that only carries an integer code fixed at construction.
 */
package ndrive;

public final class ErrorCodeException
extends Validator {
    public final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }
}
