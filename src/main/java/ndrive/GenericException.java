/*
 * Checked exception that wraps either a cause or a plain message.
 */
package ndrive;

public final class GenericException extends Exception {
	public GenericException(Throwable cause) {
		super(cause);
	}

	public GenericException(String message) {
		super(message);
	}
}
